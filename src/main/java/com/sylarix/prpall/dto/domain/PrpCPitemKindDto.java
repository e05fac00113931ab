/*
 * Serializable item-kind record that only inherits its fields; its serialVersionUID is the hash of
 * the class name.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * <b>功能名：</b>PrpCPitemKind数据传输对象<br>
 * <b>功能描述：</b> 承保险别号码信息表<br>
 */
public class PrpCPitemKindDto extends PrpCPitemKindDtoBase implements Serializable {
	private static final long serialVersionUID = PrpCPitemKindDto.class.getName().hashCode();

    public PrpCPitemKindDto(){
    }
}
