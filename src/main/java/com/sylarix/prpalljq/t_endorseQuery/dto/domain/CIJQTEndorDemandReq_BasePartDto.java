/*
 * Serializable concrete request body for the cancel-endorsement query; its fields and accessors
 * come from CIJQTEndorDemandReq_BasePartDtoBase.
 */
package com.sylarix.prpalljq.t_endorseQuery.dto.domain;

import java.io.Serializable;

/*
 * CI批单信息请求报文(主体信息)
 */
public class CIJQTEndorDemandReq_BasePartDto extends CIJQTEndorDemandReq_BasePartDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

}
