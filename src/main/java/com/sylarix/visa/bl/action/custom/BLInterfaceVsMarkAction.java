package com.sylarix.visa.bl.action.custom;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.error.UserException;
import com.sylarix.visa.dto.domain.VsMarkDto;
import com.sylarix.visa.resource.dtofactory.domain.DBVsMark;

/**
 * 单证系统接口: what the policy system does to a certificate (VsMark) of the certificate system, on
 * the caller's DBManager (visaDataSource), so transaction control stays with the caller. A
 * certificate issued to a user is usable (VisaStatus 03); using it makes it used (04), annulling it
 * annulled (06); cancelling sets VerifiedCancelFlag 2. The status before a change is kept in
 * BeforeStatus.
 */
public class BLInterfaceVsMarkAction {
	private static final String USABLE = "03";
	private static final String USED = "04";
	private static final String ANNULLED = "06";

	/** True when the certificate exists, is usable and is held by the user. */
	public boolean checkVisaCodeValid(DBManager dbManager, String visaCode, String visaSerialNo, String userCode)
			throws Exception {
		// The key is passed serial number first, then visa code, the reverse of this method's
		// parameters.
		VsMarkDto vsMarkDto = new DBVsMark(dbManager).findByPrimaryKey(visaSerialNo, visaCode);
		// A cancelled certificate (flag "2") is not valid even when usable. A null userCode never
		// matches.
		return vsMarkDto != null && USABLE.equals(vsMarkDto.getVisaStatus())
				&& !"2".equals(vsMarkDto.getVerifiedCancelFlag()) && userCode != null
				&& userCode.equals(vsMarkDto.getUserCode());
	}

	/** 单证使用: the usable certificate becomes used by the business number. */
	public void doUsed(DBManager dbManager, String visaCode, String visaSerialNo, String businessNo, String userCode,
			String userName) throws Exception {
		VsMarkDto vsMarkDto = find(dbManager, visaCode, visaSerialNo, "doUsed");
		if (!USABLE.equals(vsMarkDto.getVisaStatus()) || "2".equals(vsMarkDto.getVerifiedCancelFlag())) {
			throw new UserException(-98, -1200, "BLInterfaceVsMarkAction.doUsed",
					"单证不是可使用状态：" + visaSerialNo + " " + vsMarkDto.getVisaStatus());
		}
		// Set before change so the one update writes the business number along with the new
		// status.
		vsMarkDto.setBusinessNo(businessNo);
		change(dbManager, vsMarkDto, USED, userCode, userName);
	}

	/** 单证作废: the certificate becomes annulled. */
	public void doAnnul(DBManager dbManager, String visaCode, String visaSerialNo, String userCode, String userName)
			throws Exception {
		VsMarkDto vsMarkDto = find(dbManager, visaCode, visaSerialNo, "doAnnul");
		// Only an already annulled certificate is refused. A used or cancelled one can still be
		// annulled.
		if (ANNULLED.equals(vsMarkDto.getVisaStatus())) {
			throw new UserException(-98, -1200, "BLInterfaceVsMarkAction.doAnnul", "单证已作废：" + visaSerialNo);
		}
		change(dbManager, vsMarkDto, ANNULLED, userCode, userName);
	}

	/** 单证注销: the certificate is cancelled (VerifiedCancelFlag 2); its status stays. */
	public void doAnnulY(DBManager dbManager, String visaCode, String visaSerialNo, String userCode, String userName)
			throws Exception {
		VsMarkDto vsMarkDto = find(dbManager, visaCode, visaSerialNo, "doAnnulY");
		if ("2".equals(vsMarkDto.getVerifiedCancelFlag())) {
			throw new UserException(-98, -1200, "BLInterfaceVsMarkAction.doAnnulY", "单证已注销：" + visaSerialNo);
		}
		vsMarkDto.setVerifiedCancelFlag("2");
		// The status is passed unchanged, so BeforeStatus ends equal to VisaStatus. Only the flag,
		// user and use date change.
		change(dbManager, vsMarkDto, vsMarkDto.getVisaStatus(), userCode, userName);
	}

	private VsMarkDto find(DBManager dbManager, String visaCode, String visaSerialNo, String method)
			throws Exception {
		VsMarkDto vsMarkDto = new DBVsMark(dbManager).findByPrimaryKey(visaSerialNo, visaCode);
		if (vsMarkDto == null) {
			throw new UserException(-98, -1200, "BLInterfaceVsMarkAction." + method,
					"单证系统中没有该单证：" + visaCode + " " + visaSerialNo);
		}
		return vsMarkDto;
	}

	private void change(DBManager dbManager, VsMarkDto vsMarkDto, String visaStatus, String userCode, String userName)
			throws Exception {
		// Must run before VisaStatus is overwritten, or the old status is lost.
		vsMarkDto.setBeforeStatus(vsMarkDto.getVisaStatus());
		vsMarkDto.setVisaStatus(visaStatus);
		vsMarkDto.setUserCode(userCode);
		vsMarkDto.setUserName(userName);
		// The acting user becomes the holder, and the use date is today at day precision.
		vsMarkDto.setUseDate(new DateTime(DateTime.current(), DateTime.YEAR_TO_DAY));
		new DBVsMark(dbManager).update(vsMarkDto);
	}
}
