package com.sylarix.prpallsy.carQuery.dto.domain;

import java.io.Serializable;

/**
 * 类名：	CISYCarQueryRes_headDto<br>
 * 功能：	001返回报文Head部分信息Dto类<br>
 * 模块：	车险数据平台<br>
 * 描述：	001返回报文Head部分信息Dto类<br>
 */

public class CISYCarQueryRes_headDto extends CISYCarQueryRes_headDtoBase implements Serializable {

    /**
     * Fixed at 1; serialized state comes from the fields of the base class.
     */
    private static final long serialVersionUID = 1L;

    /**  无参数构造函数 **/
    public CISYCarQueryRes_headDto() {
    }

}
