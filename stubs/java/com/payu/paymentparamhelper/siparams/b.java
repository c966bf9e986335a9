// Stand-in for the PayU payment-param helper, which is not served: standing-instruction parameters
// of a payment, a plain data holder.
package com.payu.paymentparamhelper.siparams;

public class b {
    public boolean O;
    public c P;
}
