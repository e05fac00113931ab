/*
 * Adds only its own serialization ID to the inherited installment payment fields.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * <p>Title: SysFramework</p> 
 * <p>Description: 保单批单分期缴费信息表</p>
 */

public class PrpPplanDto extends PrpPplanDtoBase implements Serializable{
	/**
	 * Taken from the class name's hash, so renaming the class changes this ID.
	 */
	private static final long serialVersionUID = PrpPplanDto.class.getName().hashCode();

}
