/*
 * Declares only its serialVersionUID; any fields and accessors come from
 * CIJQInsureDemandRes_TaxSubDtoBase.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.io.Serializable;

/**CIJQInsureDemand_TaxSub
 *
 */
public class CIJQInsureDemandRes_TaxSubDto extends CIJQInsureDemandRes_TaxSubDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

}
