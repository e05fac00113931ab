/*
 * Serializable batch record that adds nothing to the inherited fields; its serialVersionUID is
 * fixed at 1.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * <b>功能名：</b>PrpCPbatch数据传输对象<br>
 * <b>功能描述：</b> 数据传输<br>
 */
public class PrpCPbatchDto extends PrpCPbatchDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
    public PrpCPbatchDto(){
    }
}
