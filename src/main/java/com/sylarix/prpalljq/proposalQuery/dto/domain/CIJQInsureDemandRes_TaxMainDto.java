/*
 * Adds no members; every field and accessor comes from CIJQInsureDemandRes_TaxMainDtoBase.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.io.Serializable;

/**CIJQInsureDemand_TaxMain
 *
 */
public class CIJQInsureDemandRes_TaxMainDto extends CIJQInsureDemandRes_TaxMainDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

}
