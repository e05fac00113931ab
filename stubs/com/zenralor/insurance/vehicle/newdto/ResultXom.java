// Stand-in for the rules server's ResultXom type of the InsureService (generated code not shipped); none of the project's code reads its content.
package com.zenralor.insurance.vehicle.newdto;

/**
 * The rule result object of the InsureService, a bean (de)serialized by Axis.
 */
public class ResultXom implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
}
