/*
 * Serializable expense record that only inherits its fields, with a serialVersionUID taken from
 * the class name's hash code.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * <b>功能名：</b>PrpCPexpense数据传输对象<br>
 */
public class PrpCPexpenseDto extends PrpCPexpenseDtoBase implements Serializable {
	private static final long serialVersionUID = PrpCPexpenseDto.class.getName().hashCode();

    public PrpCPexpenseDto(){
    }
}
