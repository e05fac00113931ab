/*
 * Adds no members; every field and accessor comes from CIJQInsureDemandRes_HeadDtoBase.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.io.Serializable;

/**CIJQInsureDemandRes_Head
 *
 */
public class CIJQInsureDemandRes_HeadDto extends CIJQInsureDemandRes_HeadDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

}
