/*
 * Adds no members; every field and accessor comes from CIJQInsureDemandRes_DriverDtoBase.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.io.Serializable;

/**CIJQInsureDemandRes_Driver
 *
 */
public class CIJQInsureDemandRes_DriverDto extends CIJQInsureDemandRes_DriverDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

}
