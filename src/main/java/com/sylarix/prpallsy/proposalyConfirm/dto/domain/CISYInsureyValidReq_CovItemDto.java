/*
 * Serializable subclass that adds only a serialVersionUID; the coverage item fields and accessors
 * are inherited from CISYInsureyValidReq_CovItemDtoBase.
 */
package com.sylarix.prpallsy.proposalyConfirm.dto.domain;

import java.io.Serializable;

/**
 * 内容：实体类,对险种项目进行接口转换
 * @package com.sylarix.prpallsy.proposalyConfirm.dto.domain
 */
public class CISYInsureyValidReq_CovItemDto extends CISYInsureyValidReq_CovItemDtoBase implements Serializable{
	
	private static final long serialVersionUID = 1L;

}
