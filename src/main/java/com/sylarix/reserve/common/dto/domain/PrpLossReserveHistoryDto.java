/*
 * Adds only a serialVersionUID computed from this class name to PrpLossReserveHistoryDtoBase, so
 * every history field and accessor is inherited unchanged from that base.
 */
package com.sylarix.reserve.common.dto.domain;

import java.io.Serializable;

/*
******************************************************************
* <p>Title: PrpLossReserveHistory理赔准备金计提历史记录表</p>
* <p>Description: PrpLossReserveHistory理赔准备金计提历史记录表信息结构DTO类</p>
******************************************************************
*/
public class PrpLossReserveHistoryDto extends PrpLossReserveHistoryDtoBase
    implements Serializable{

private static final long serialVersionUID = PrpLossReserveHistoryDto.class.getName().hashCode();



}
