/*
 * Serializable concrete vehicle and vessel tax response body; every field and accessor is
 * inherited from CIJQTEndorDemandRes_TaxMainDtoBase.
 */
package com.sylarix.prpalljq.t_endorseQuery.dto.domain;

import java.io.Serializable;

/*
 * CI车船税返回报文主体信息
 */
public class CIJQTEndorDemandRes_TaxMainDto extends CIJQTEndorDemandRes_TaxMainDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

}
