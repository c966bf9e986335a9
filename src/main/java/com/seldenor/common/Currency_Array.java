/*
 * Serializable holder for one public, insertion-ordered String-to-String map, which the
 * constructor leaves null.
 */
package com.seldenor.common;

import java.io.Serializable;
import java.util.LinkedHashMap;

class Currency_Array implements Serializable{
    public LinkedHashMap<String,String> CURRENCY;
public Currency_Array(){
}
}
