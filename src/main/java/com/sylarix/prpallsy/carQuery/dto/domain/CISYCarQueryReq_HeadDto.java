package com.sylarix.prpallsy.carQuery.dto.domain;

import java.io.Serializable;

/**
 * 类名：	CISYCarQueryReq_HeadDto<br>
 * 功能：	001请求报文Head部分信息Dto类<br>
 * 模块：	车险数据平台<br>
 * 描述：	001请求报文Head部分信息Dto类<br>
 */

public class CISYCarQueryReq_HeadDto extends CISYCarQueryReq_HeadDtoBase implements Serializable {

    /**  无参数构造函数 **/
    public CISYCarQueryReq_HeadDto() {
    }
}
