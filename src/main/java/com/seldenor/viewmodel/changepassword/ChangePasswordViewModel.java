/*
 * Forwards a view action to a SetChangePasswordCallback, which is registered through the method
 * ChangePasswordCallback. The class holds an ApolloClient fetched from GraphqlApiConnect when the
 * instance is built.
 */
package com.seldenor.viewmodel.changepassword;

import android.view.View;

import com.apollographql.apollo3.ApolloClient;
import com.seldenor.qltest.GraphqlApiConnect;

public class ChangePasswordViewModel {
    ApolloClient apolloClient = GraphqlApiConnect.Companion.apolloClient();
    private SetChangePasswordCallback callback;

    /**
     * Throws NullPointerException if no callback was registered first.
     */
    public void ChangePasswordActions(View view) {
        callback.setChangePasswordView(view);
    }

    public void ChangePasswordCallback(SetChangePasswordCallback callback) {
        this.callback = callback;
    }

    public interface SetChangePasswordCallback {
        void setChangePasswordView(View view);
    }
}
