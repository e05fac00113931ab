/*
 * Serializable co-insurance detail record that inherits every field and accessor. Its
 * serialVersionUID is the hash of the fully qualified class name, so renaming or moving the class
 * changes it.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * <b>功能名：</b>PrpCPcoinsDetail数据传输对象<br>
 * <b>功能描述：</b> 每个保单险别号码的共保情况<br>
 */
public class PrpCPcoinsDetailDto extends PrpCPcoinsDetailDtoBase implements Serializable {
	private static final long serialVersionUID = PrpCPcoinsDetailDto.class.getName().hashCode();

    public PrpCPcoinsDetailDto(){
    }
}
