package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoDto;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoTraceDto;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utility.error.UserException;

/*
 * Writes endorsement text for the casualty line: the payment plan change and the agent
 * information changes (additions, deletions and updates).
 */
public class BLPrpPtextCasualty {

	/**
	 * 生成变更缴费计划的批文
	 */
	public int ptextForPlan(BLPolicy blPolicy, BLEndorse blEndorse, int intLineNo) throws UserException, Exception {
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		BLPrpDuser blPrpDuser = new BLPrpDuser();
		String strPtext = "";
		BLPrpPplan blPrpPplan = blEndorse.getBLPrpPplan();
		// The last plan row's fee is read, so the plan must have at least one row. The value is
		// not used in the text.
		String sumplanfee = blPrpPplan.getArr(blPrpPplan.getSize()-1).getPlanFee();
		strPtext = "\r\n<<变更缴费计划信息>>";
		// Each setEndorseText call returns the next line number. It must be passed on to the
		// following call so lines keep their order.
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		// The wording is fixed: it always reports two added plans with an unchanged total,
		// whatever the plan holds.
		strPtext = "    新增两条缴费计划，合计值不变";
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		return intLineNo;
	}
	
	/**
	 * 根据代理人标志（I 增加、D 删除、U 修改）生成代理人信息的批文
	 * 
	 * @param blPolicy
	 * @param iEndorse
	 * @param intLineNo
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForPolicyAgentInfo(BLPolicy blPolicy, BLEndorse iEndorse, int intLineNo)
		throws UserException, Exception {
		
		
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDto = new PrpPolicyAgentInfoDto();
		PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto = new PrpPolicyAgentInfoTraceDto();
		String strPtext = "";
		// Every trace row is read once to build the serial-number index. A repeated serial number
		// keeps the last row put.
		int endorseInsuredCount = iEndorse.getBlPrpPolicyAgentInfoTraceFacade().getSize();
		java.util.Hashtable endorseInsuredHash = new java.util.Hashtable(endorseInsuredCount);

		/*将代理人变更轨迹转为 Hashtable，以序号为键*/
		for (int i = 0; i < endorseInsuredCount; i++) {
			prpPolicyAgentInfoTraceDto = iEndorse.getBlPrpPolicyAgentInfoTraceFacade().getArr(i);
			// Hashtable rejects null keys, so every trace row must have a serial number.
			endorseInsuredHash.put(prpPolicyAgentInfoTraceDto.getSerialNo(), prpPolicyAgentInfoTraceDto);
		}

		System.out.println(blPolicy.getBlPrpPolicyAgentInfoFacade().getSize());
		for (int i = 0; i < blPolicy.getBlPrpPolicyAgentInfoFacade().getSize(); i++) {
			prpPolicyAgentInfoDto = blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i);
			// The trace is looked up by the policy row's serial number. It is null when no trace
			// row has that number, and only the "U" branch passes it on.
			prpPolicyAgentInfoTraceDto =
				(PrpPolicyAgentInfoTraceDto) endorseInsuredHash.get(prpPolicyAgentInfoDto.getSerialNo());

			if (blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i).getFlag().length() > 0
				&& blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i).getFlag().substring(0, 1).equals("I")) {
				// Additions and deletions share one writer. The lower-case option only picks the
				// heading.
				intLineNo = ptextForprpPolicyAgentInfoDelete(prpPolicyAgentInfoDto, "i", iEndorse, intLineNo);
			}

			if (blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i).getFlag().length() > 0
				&& blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i).getFlag().substring(0, 1).equals("D")) {
				intLineNo = ptextForprpPolicyAgentInfoDelete(prpPolicyAgentInfoDto, "d", iEndorse, intLineNo);
			}

			System.out.println(blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i).getFlag().length());
			// The update writer compares each policy field with its trace value and needs a
			// non-null trace. Serial numbers must therefore match between policy and trace.
			if (blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i).getFlag().length() > 0
				&& blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i).getFlag().substring(0, 1).equals("U")) {

				intLineNo =
					ptextForPrpPolicyAgentInfoUpdate(
						prpPolicyAgentInfoDto,
						prpPolicyAgentInfoTraceDto,
						iEndorse,
						blPolicy,
						intLineNo);
			}
		}
		// Returns the next free line number for the caller to continue from.
		return intLineNo;
	}
	
	/*********************************************************
	 * @Descrition: 增加（strOption 为 "i"）或删除（strOption 为 "d"）代理人时生成批文
	 * @param prpPolicyAgentInfoDto
	 * @param strOption
	 * @param blEndorse
	 * @param intLineNo
	 ************************************************************/
	public int ptextForprpPolicyAgentInfoDelete(
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDto,
		String strOption,
		BLEndorse blEndorse,
		int intLineNo)
		throws UserException, Exception {
		String strPtext = "";
		String strCdata = "";
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		DBPrpDcode dbPrpDcode = new DBPrpDcode();
		if (strOption.equals("i")) {
			strPtext = "\r\n<<增加代理人信息>>";
		}
		if (strOption.equals("d")) {
			strPtext = "\r\n<<删除代理人信息>>";
		}
		// The heading is written before the detail lines. If the option is neither "i" nor "d", an
		// empty heading is written.
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);

		// The agent type code is shown by its Chinese name from the "AgencyType" code list.
		dbPrpDcode.getInfo("AgencyType", prpPolicyAgentInfoDto.getAgentType());
		strCdata = dbPrpDcode.getCodeCName(); 
		strPtext = "    代理人类型：" + strCdata;
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		strPtext = "    代理人名称：" + prpPolicyAgentInfoDto.getAgentName();
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		strPtext = "    代理人联系方式：" + prpPolicyAgentInfoDto.getAgentMobile();
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		// The ID type code is shown by its Chinese name from the "IdentifyType" code list.
		dbPrpDcode.getInfo("IdentifyType", prpPolicyAgentInfoDto.getAgentIdType());
		strCdata = dbPrpDcode.getCodeCName(); 
		strPtext = "    代理人证件类型：" + strCdata;
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		strPtext = "    代理人证件号码：" + prpPolicyAgentInfoDto.getAgentIdNo();
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		// An empty or null start date prints the label with no value.
		if (prpPolicyAgentInfoDto.getIdStartDate() != null && !"".equals(prpPolicyAgentInfoDto.getIdStartDate())) {
			// Dates are taken as yyyyMMdd strings and printed as yyyy-MM-dd:yyyy-MM-dd. For
			// example, 20200101 and 20300101 become "2020-01-01:2030-01-01". Only the start date
			// is checked, so the end date must also have at least 8 characters.
			strPtext =
				"    代理人证件有效期：" +
					prpPolicyAgentInfoDto.getIdStartDate().substring(0, 4) +
					"-" +
					prpPolicyAgentInfoDto.getIdStartDate().substring(4, 6) +
					"-" +
					prpPolicyAgentInfoDto.getIdStartDate().substring(6, 8) +
					":" +
					prpPolicyAgentInfoDto.getIdEndDate().substring(0, 4) +
					"-" +
					prpPolicyAgentInfoDto.getIdEndDate().substring(4, 6) +
					"-" +
					prpPolicyAgentInfoDto.getIdEndDate().substring(6, 8);
		} else {
			strPtext = "    代理人证件有效期：";
		}
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);

		return intLineNo;
	}
	
	/**********************************************************************
	 * @Descrition: 修改代理人信息
	 * @param prpPolicyAgentInfoDto
	 * @param prpPolicyAgentInfoTraceDto
	 * @param blEndorse
	 * @param blPolicy
	 * @param intLineNo
	 * @return
	 * @throws UserException
	 * @throws Exception
	 *********************************************************************/
	public int ptextForPrpPolicyAgentInfoUpdate(
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDto,
		PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto,
		BLEndorse blEndorse,
		BLPolicy blPolicy,
		int intLineNo)
		throws UserException, Exception {
		String strPtext = "";
		String strPdata = "";
		String strCdata = "";
		String tempPtext = "";
		int iccurr = 0;
		int ipcurr = 0;
		int intcount = 0;
		BLPrpPtext blPrpPtext = new BLPrpPtext();

		DBPrpDcode dbPrpDcode = new DBPrpDcode();
		DBPrpDcode dbPrpDcode1 = new DBPrpDcode();
		/*修改代理人类型*/

		if (!prpPolicyAgentInfoDto.getAgentType().equals(prpPolicyAgentInfoTraceDto.getAgentType())) {

			dbPrpDcode.getInfo("AgencyType", prpPolicyAgentInfoDto.getAgentType());
			strCdata = dbPrpDcode.getCodeCName(); 
			dbPrpDcode.getInfo("AgencyType", prpPolicyAgentInfoTraceDto.getAgentType());
			strPdata = dbPrpDcode.getCodeCName(); 
			strPtext = "    代理人类型由" + strPdata + "变更为" + strCdata + ",";
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		}
		/*修改代理人姓名*/
		if (!prpPolicyAgentInfoDto.getAgentName().equals(prpPolicyAgentInfoTraceDto.getAgentName())) {
			// An empty old name writes "set to" instead of "changed from ... to".
			if (prpPolicyAgentInfoTraceDto.getAgentName().length() == 0) {
				strPtext = "    代理人姓名变更为" + prpPolicyAgentInfoDto.getAgentName() + ",";
			} else {
				strPtext =
					"    代理人姓名由"
						+ prpPolicyAgentInfoTraceDto.getAgentName()
						+ "变更为"
						+ prpPolicyAgentInfoDto.getAgentName()
						+ ",";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		}

		/*修改代理人联系方式*/
		if (!prpPolicyAgentInfoDto.getAgentMobile().equals(prpPolicyAgentInfoTraceDto.getAgentMobile())) {
			if (prpPolicyAgentInfoTraceDto.getAgentMobile().length() == 0) {
				strPtext = "    代理人联系方式变更为" + prpPolicyAgentInfoDto.getAgentMobile() + ",";
			} else {
				strPtext =
					"    代理人联系方式由"
						+ prpPolicyAgentInfoTraceDto.getAgentMobile()
						+ "变更为"
						+ prpPolicyAgentInfoDto.getAgentMobile()
						+ ",";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		}

		/*修改代理人证件类型*/

		if (!prpPolicyAgentInfoDto.getAgentIdType().equals(prpPolicyAgentInfoTraceDto.getAgentIdType())) {

			// Same reuse order as the agent type: look up and read the current type first, then
			// the trace type.
			dbPrpDcode.getInfo("IdentifyType", prpPolicyAgentInfoDto.getAgentIdType());
			strCdata = dbPrpDcode.getCodeCName(); 
			dbPrpDcode.getInfo("IdentifyType", prpPolicyAgentInfoTraceDto.getAgentIdType());
			strPdata = dbPrpDcode.getCodeCName(); 
			strPtext = "    代理人证件类型由" + strPdata + "变更为" + strCdata + ",";
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		}
		/*修改代理人证件号码*/
		if (!prpPolicyAgentInfoDto.getAgentIdNo().equals(prpPolicyAgentInfoTraceDto.getAgentIdNo())) {
			if (prpPolicyAgentInfoTraceDto.getAgentIdNo().length() == 0) {
				strPtext = "    代理人证件号码变更为" + prpPolicyAgentInfoDto.getAgentIdNo() + ",";
			} else {
				strPtext =
					"    代理人证件号码由"
						+ prpPolicyAgentInfoTraceDto.getAgentIdNo()
						+ "变更为"
						+ prpPolicyAgentInfoDto.getAgentIdNo()
						+ ",";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		}

		/*修改代理人证件有效期*/
		if (!prpPolicyAgentInfoDto.getIdStartDate().equals(prpPolicyAgentInfoTraceDto.getIdStartDate())) {
			// Reached only when the current start date differs from the trace start date. With a
			// current start date, the text is either "set to" (the trace start date is empty) or
			// "changed from X to Y". Otherwise the branches below write "set to" or "changed to
			// empty".
			if (prpPolicyAgentInfoDto.getIdStartDate() != null && !"".equals(prpPolicyAgentInfoDto.getIdStartDate())) {
				if (prpPolicyAgentInfoTraceDto.getIdStartDate().length() == 0) {
					strPtext =
						"    代理人证件有效期变更为"
							+ prpPolicyAgentInfoDto.getIdStartDate().substring(0, 4)
							+ "-"
							+ prpPolicyAgentInfoDto.getIdStartDate().substring(4, 6)
							+ "-"
							+ prpPolicyAgentInfoDto.getIdStartDate().substring(6, 8)
							+ ":"
							+ prpPolicyAgentInfoDto.getIdEndDate().substring(0, 4)
							+ "-"
							+ prpPolicyAgentInfoDto.getIdEndDate().substring(4, 6)
							+ "-"
							+ prpPolicyAgentInfoDto.getIdEndDate().substring(6, 8)
							+ ",";
				} else {
					strPtext =
						"    代理人证件有效期由"
							+ prpPolicyAgentInfoTraceDto.getIdStartDate().substring(0, 4)
							+ "-"
							+ prpPolicyAgentInfoTraceDto.getIdStartDate().substring(4, 6)
							+ "-"
							+ prpPolicyAgentInfoTraceDto.getIdStartDate().substring(6, 8)
							+ ":"
							+ prpPolicyAgentInfoTraceDto.getIdEndDate().substring(0, 4)
							+ "-"
							+ prpPolicyAgentInfoTraceDto.getIdEndDate().substring(4, 6)
							+ "-"
							+ prpPolicyAgentInfoTraceDto.getIdEndDate().substring(6, 8)
							+ "变更为"
							+ prpPolicyAgentInfoDto.getIdStartDate().substring(0, 4)
							+ "-"
							+ prpPolicyAgentInfoDto.getIdStartDate().substring(4, 6)
							+ "-"
							+ prpPolicyAgentInfoDto.getIdStartDate().substring(6, 8)
							+ ":"
							+ prpPolicyAgentInfoDto.getIdEndDate().substring(0, 4)
							+ "-"
							+ prpPolicyAgentInfoDto.getIdEndDate().substring(4, 6)
							+ "-"
							+ prpPolicyAgentInfoDto.getIdEndDate().substring(6, 8)
							+ ",";
				}

			} else if (prpPolicyAgentInfoTraceDto.getIdStartDate().length() == 0) {
				// This branch runs when the current start date is null or empty and the trace
				// start date has length 0. It still calls substring(0, 4) on the current value,
				// which throws on an empty string.
				strPtext =
					"    代理人证件有效期变更为"
						+ prpPolicyAgentInfoDto.getIdStartDate().substring(0, 4)
						+ "-"
						+ prpPolicyAgentInfoDto.getIdStartDate().substring(4, 6)
						+ "-"
						+ prpPolicyAgentInfoDto.getIdStartDate().substring(6, 8)
						+ ":"
						+ prpPolicyAgentInfoDto.getIdEndDate().substring(0, 4)
						+ "-"
						+ prpPolicyAgentInfoDto.getIdEndDate().substring(4, 6)
						+ "-"
						+ prpPolicyAgentInfoDto.getIdEndDate().substring(6, 8)
						+ ",";
			}
	
			else {
			// Only the trace dates are printed here, followed by a literal "empty" marker, because
			// the current start date is null or empty.
			strPtext =
					"    代理人证件有效期由"
							+ prpPolicyAgentInfoTraceDto.getIdStartDate().substring(0, 4)
							+ "-"
							+ prpPolicyAgentInfoTraceDto.getIdStartDate().substring(4, 6)
							+ "-"
							+ prpPolicyAgentInfoTraceDto.getIdStartDate().substring(6, 8)
							+ ":"
							+ prpPolicyAgentInfoTraceDto.getIdEndDate().substring(0, 4)
							+ "-"
							+ prpPolicyAgentInfoTraceDto.getIdEndDate().substring(4, 6)
							+ "-"
							+ prpPolicyAgentInfoTraceDto.getIdEndDate().substring(6, 8)
							+ "变更为   空"
							+ " ,";
			}
			

			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		}

		return intLineNo;
	}

}
