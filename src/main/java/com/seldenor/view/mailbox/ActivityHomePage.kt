package com.seldenor.view.mailbox

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.seldenor.home.HomeScreen

/** Opens the home screen with the extras it was started with. */
class ActivityHomePage : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, HomeScreen::class.java).putExtras(intent))
        finish()
    }
}
