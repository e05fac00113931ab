package com.sylarix.prpallsy.endorseConfirm.dto.domain;

/**
 * 存储校验信息
 */
public class CISYEndorValidDto extends CISYEndorValidDtoBase
        implements java.io.Serializable {
    /**
     * 类的<code>static</code>成员
     */
    private static final long serialVersionUID = 1L;  
}
