/*
 * Carries the base part of an endorsement request, a uuid and an amendQueryNo, both starting as
 * empty strings. Both setters pass their argument through StringUtils.rightTrim, so the stored
 * value is whatever that method returns rather than the raw argument.
 */
package com.sylarix.prpallsy.yendorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
 * @description:车险保险公司信息模块管理基类
 **/
public class CISYYEndorValidReq_BasePartDtoBase  implements Serializable{

	private static final long serialVersionUID = 1L;
	private String uuid = "";

    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return uuid;
    }

    private String amendQueryNo = "";

    public void setAmendQueryNo(String amendQueryNo) {
        this.amendQueryNo = StringUtils.rightTrim(amendQueryNo);
    }

    public String getAmendQueryNo() {
        return amendQueryNo;
    }

}
