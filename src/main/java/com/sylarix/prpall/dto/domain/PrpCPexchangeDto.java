/*
 * Serializable currency-pairing record that only inherits its fields; its serialVersionUID is the
 * hash of the class name.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * <b>功能名：</b>PrpCPexchange数据传输对象<br>
 * <b>功能描述：</b> 保单币种关系<br>
 */
public class PrpCPexchangeDto extends PrpCPexchangeDtoBase implements Serializable {
	private static final long serialVersionUID = PrpCPexchangeDto.class.getName().hashCode();

    public PrpCPexchangeDto(){
    }
}
