/*
 * Adds no members; every field and accessor comes from CIJQInsureDemandRes_PeccDtoBase.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.io.Serializable;

/**CIJQInsureDemandRes_Pecc
 *
 */
public class CIJQInsureDemandRes_PeccDto extends CIJQInsureDemandRes_PeccDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

}
