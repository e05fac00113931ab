/*
 * Reuses every field of PrpTbatchDtoBase unchanged and adds only a fixed serialVersionUID of 1.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * 单证批量录入表
 * 摘要: 对应表格：PrpTbatch - 单证批量录入表
 */
public class PrpTbatchDto extends PrpTbatchDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
}
