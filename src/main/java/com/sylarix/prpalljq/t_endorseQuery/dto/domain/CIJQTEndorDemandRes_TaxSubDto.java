/*
 * Serializable concrete holder for the tax calculation formula part of the response; all of its
 * members come from CIJQTEndorDemandRes_TaxSubDtoBase.
 */
package com.sylarix.prpalljq.t_endorseQuery.dto.domain;

import java.io.Serializable;

/*
 * CI车船税返回税款计算公式信息
 */
public class CIJQTEndorDemandRes_TaxSubDto extends CIJQTEndorDemandRes_TaxSubDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

}
