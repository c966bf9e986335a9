// Stand-in for the PayU payment-param helper, which is not served: the billing cycle.
package com.payu.paymentparamhelper.siparams.enums;

public enum b { YEARLY, MONTHLY, WEEKLY, DAILY, ADHOC, ONCE }
