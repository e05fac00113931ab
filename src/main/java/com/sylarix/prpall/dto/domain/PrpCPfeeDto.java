/*
 * Serializable multi-rate fee record that only inherits its fields, with a serialVersionUID from
 * the class name's hash code.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * <b>功能名：</b>PrpCPfee数据传输对象<br>
 * <b>功能描述：</b> 保单多次费率<br>
 */
public class PrpCPfeeDto extends PrpCPfeeDtoBase implements Serializable {
	private static final long serialVersionUID = PrpCPfeeDto.class.getName().hashCode();

    public PrpCPfeeDto(){
    }
}
