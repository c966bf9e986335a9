package com.seldenor.qltest

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.apollographql.apollo3.b
import com.apollographql.apollo3.api.f
import com.apollographql.apollo3.api.k
import com.apollographql.apollo3.api.s
import com.seldenor.R

class MainActivity : AppCompatActivity(), ApiRequestListener {
    private val mListener:ApiRequestListener = this
    private var apolloClient : b? = null
    private lateinit var textView: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        textView = findViewById(R.id.tv_txt)
        textView.visibility  = View.GONE
        // The client is only built here; no request is sent, so the text view stays hidden until a
        // callback fires.
        apolloClient = GraphqlApiConnect.apolloClient();
    }
    override fun onReceiveError(requestId: Int, Error: k) {
        textView.visibility  = View.VISIBLE
        textView.text = Error.toString()
    }
    override fun <D : s.a> onReceiveResult(requestId: Int, response: f<D>) {
        textView.visibility  = View.VISIBLE
        // Shows the raw toString of the response field, with no parsing or null check.
        textView.text = response.c.toString()
    }
}
