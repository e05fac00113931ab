/*
 * Serializable concrete type whose whole state is inherited from CISYYEndorValidDtoBase.
 */
package com.sylarix.prpallsy.yendorseConfirm.dto.domain;

import java.io.Serializable;

/*
 * @description:车险电子投保性验证通知书数据管理类
 **/
public class CISYYEndorValidDto extends CISYYEndorValidDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

}
