/*
 * Serializable clause record with no members of its own beyond a serialVersionUID derived from the
 * class name's hash code.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * <b>功能名：</b>PrpCPengage数据传输对象<br>
 * <b>功能描述：</b> 承保行业、通用条款表<br>
 */
public class PrpCPengageDto extends PrpCPengageDtoBase implements Serializable {
	private static final long serialVersionUID = PrpCPengageDto.class.getName().hashCode();

    public PrpCPengageDto(){
    }
}
