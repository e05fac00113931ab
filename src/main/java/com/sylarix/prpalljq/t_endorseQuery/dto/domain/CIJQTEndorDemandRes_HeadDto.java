/*
 * Serializable concrete response header; its fields come from CIJQTEndorDemandRes_HeadDtoBase.
 */
package com.sylarix.prpalljq.t_endorseQuery.dto.domain;

import java.io.Serializable;

/*
 * CI取消批单返回头部信息请求报文(头信息返回)
 */
public class CIJQTEndorDemandRes_HeadDto extends CIJQTEndorDemandRes_HeadDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;
}
