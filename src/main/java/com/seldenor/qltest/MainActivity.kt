/*
 * Test screen that obtains a GraphQL client and acts as its own ApiRequestListener. It shows
 * whichever result or error it is handed in a single text view.
 */
package com.seldenor.qltest

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.seldenor.R

class MainActivity : AppCompatActivity(), ApiRequestListener {
    private val mListener:ApiRequestListener = this
    private var apolloClient : ApolloClient? = null
    private lateinit var textView: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        textView = findViewById(R.id.tv_txt)
        // Hidden until a callback arrives; both callbacks make it visible.
        textView.visibility  = View.GONE
        // The client is only stored here; no request is sent in this class.
        apolloClient = GraphqlApiConnect.apolloClient();
    }
    override fun onReceiveError(requestId: Int, Error: Error) {
        textView.visibility  = View.VISIBLE
        textView.text = Error.toString()
    }
    override fun <D : Operation.Data> onReceiveResult(requestId: Int, response: ApolloResponse<D>) {
        textView.visibility  = View.VISIBLE
        // If the response has no data, Kotlin renders the null as the text "null".
        textView.text = response.data.toString()
    }
}
