// Stand-in for the rules server's MapXom type of the InsureService (generated code not shipped); none of the project's code reads its content.
package com.zenralor.insurance.accident.newdto;

/**
 * The policy object of the InsureService, a bean (de)serialized by Axis.
 */
public class MapXom implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
}
