/*
 * Serializable concrete request header; all header fields are inherited from
 * CIJQTEndorDemandReq_HeadDtoBase.
 */
package com.sylarix.prpalljq.t_endorseQuery.dto.domain;

import java.io.Serializable;

/*
 * CI取消批单头部信息请求报文(头信息请求)
 */
public class CIJQTEndorDemandReq_HeadDto extends CIJQTEndorDemandReq_HeadDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;
}
