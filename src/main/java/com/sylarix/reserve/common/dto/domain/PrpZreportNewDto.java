/*
 * Extends PrpZreportNewDtoBase with nothing but its own name-derived serialVersionUID, so report
 * cell records use the base fields and accessors as they are.
 */
package com.sylarix.reserve.common.dto.domain;

import java.io.Serializable;

/*
******************************************************************
* <p>Title: PrpZreportNew理赔准备金上报表存储表</p>
* <p>Description: PrpZreportNew理赔准备金上报表存储表信息结构DTO类</p>
******************************************************************
*/
public class PrpZreportNewDto extends PrpZreportNewDtoBase
    implements Serializable{

private static final long serialVersionUID = PrpZreportNewDto.class.getName().hashCode();



}
