/*
 * Three public String constants; as compile-time constants, their values are inlined into any
 * class that reads them.
 */
package com.sylarix.prpall.utility;

public class FinalValues
{
    public static final String ENVIRONMENT_PRODUCT_OUT = "ProductOutEnvironment";
    public static final String ENVIRONMENT_PRODUCT_IN = "ProductInEnvironment";
    public static final String ENVIRONMEN_TYPE_CODE = "environmenTypeCode";
}
