package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * 特约地址、承保绝对免赔率、业务员及其比例信息。
 * 摘要: 对应表格：PrpTengage - 特约地址、承保绝对免赔率、业务员及其比例信息。
 */
public class PrpTengageDto extends PrpTengageDtoBase implements Serializable{
	/**
	 * The UID is taken from the class name's hash, so a rename or package move changes it.
	 */
	private static final long serialVersionUID = PrpTengageDto.class.getName().hashCode();
}
