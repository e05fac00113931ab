/*
 * Adds nothing to PrpLossReserveConfigDtoBase beyond its own serialVersionUID, derived from this
 * class name, so all the config record's fields and accessors come from the base.
 */
package com.sylarix.reserve.common.dto.domain;

import java.io.Serializable;

/*
******************************************************************
* <p>Title: PrpLossReserveConfig理赔准备金计提配置表</p>
* <p>Description: PrpLossReserveConfig理赔准备金计提配置表信息结构DTO类</p>
******************************************************************
*/
public class PrpLossReserveConfigDto extends PrpLossReserveConfigDtoBase
    implements Serializable{

private static final long serialVersionUID = PrpLossReserveConfigDto.class.getName().hashCode();



}
