/*
 * Serializable concrete endorsement demand record; every field and accessor is inherited from
 * CIJQTEndorDemandDtoBase.
 */
package com.sylarix.prpalljq.t_endorseQuery.dto.domain;

import java.io.Serializable;

/*
 * CI批单信息查询请求报文
 */
public class CIJQTEndorDemandDto extends CIJQTEndorDemandDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

}
