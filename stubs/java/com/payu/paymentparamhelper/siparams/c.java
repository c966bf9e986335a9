// Stand-in for the PayU payment-param helper, which is not served: the standing-instruction details
// (amount, currency, cycle, interval, dates), a plain data holder.
package com.payu.paymentparamhelper.siparams;

public class c {
    public String O, P, Q, R;
    public com.payu.paymentparamhelper.siparams.enums.b M;
    public int N;
    public com.payu.paymentparamhelper.siparams.enums.c T;
    public com.payu.paymentparamhelper.siparams.enums.d U;
}
