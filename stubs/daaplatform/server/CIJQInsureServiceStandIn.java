// Stand-in for the compulsory motor industry platform service CIJQInsureService (its implementation is not in the checkout), served by XFire at /services/CIJQInsureService.
package daaplatform.server;

import com.sylarix.common_prpall.dto.CICarShipTaxCheckRequestDto;
import com.sylarix.common_prpall.dto.CICarShipTaxDeclareDateRequestDto;
import com.sylarix.common_prpall.dto.CICarShipTaxQueryRequestDto;
import com.sylarix.common_prpall.dto.CIEndorConfirmRequestInDto;
import com.sylarix.common_prpall.dto.CIEndorseRequestInDto;
import com.sylarix.common_prpall.dto.CIPolicyRequestInDto;
import com.sylarix.common_prpall.dto.CIProposalCheckRequestDto;
import com.sylarix.common_prpall.dto.CIProposalRequestInDto;
import com.sylarix.common_prpall.dto.CITEndorConfirmRequestInDto;
import com.sylarix.common_prpall.dto.CITEndorDemandRequestInDto;
import com.sylarix.common_prpall.dto.CIPrpPheadDto;
import com.sylarix.prpalljq.endorseConfirm.dto.domain.CIJQEndorConfirmResponseOutDto;
import com.sylarix.prpalljq.proposalConfirm.dto.domain.CIJQInsureValidRes_BasepartDto;
import com.sylarix.prpalljq.proposalConfirm.dto.domain.CIJQInsureValidres_HeadDto;
import com.sylarix.prpalljq.t_endorseConfirm.dto.domain.CIJQTEndorValidRes_BasePartDto;
import com.sylarix.prpalljq.t_endorseConfirm.dto.domain.CIJQTEndorValidRes_HeadDto;
import com.sylarix.prpalljq.endorseQuery.dto.CIJQEndorseRepOutDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndordemandDto;
import com.sylarix.prpalljq.proposalCheck.dto.domain.CIJQProposalCheckResponseOutDto;
import com.sylarix.prpalljq.proposalConfirm.dto.domain.CIJQPolicyResponseOutDto;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CICarShipTaxCheckResponseDto;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CICarShipTaxDeclareDateResponseDto;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandDto;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQProposalResponseOutDto;
import com.sylarix.prpalljq.t_endorseConfirm.dto.domain.CIJQTEndorConfirmResponseOutDto;
import com.sylarix.prpalljq.t_endorseQuery.dto.domain.CIJQTEndorDemandDto;
import com.sylarix.prpalljq.t_endorseQuery.dto.domain.CIJQTEndorDemandResponseOutDto;
import java.util.ArrayList;
import com.sylarix.prpalljqservice.CIJQInsureService;
import com.sylarix.prpalljq.proposalConfirm.bl.action.domain.BLCIJQInsureValidAction;
import com.sylarix.prpalljq.proposalConfirm.dto.domain.CIJQInsureValidDto;
import com.sylarix.prpalljq.proposalQuery.bl.action.domain.BLCIJQInsureDemandAction;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the calls of the proposal save (updateCertiNo records the platform number and flag sent for a
 * proposal or endorsement application, isProposalConfirm answers whether a number was so recorded) and
 * the exchanges of the platform page: a query (of a proposal, of an endorsement, of a surrender) is kept
 * in the platform's table daaplatform.CIJQInsureDemand under a query number, with the car, period and
 * premium asked; a confirmation confirms the query kept for its proposal or policy, once, in
 * daaplatform.CIJQInsureValid. A request without the car, the insured or the premium is refused
 * (response code 0, its error code and message); a confirmed answer has response code 1.
 */
public class CIJQInsureServiceStandIn implements CIJQInsureService {
	private static final Map<String, String> CERTI_NOS = new ConcurrentHashMap<String, String>();

	public CIJQProposalResponseOutDto proposalQuery(CIProposalRequestInDto proposalRequestInDto) {
		CIJQProposalResponseOutDto out = new CIJQProposalResponseOutDto();
		String[] answer = query("Q", proposalRequestInDto.getCenterCode(), proposalRequestInDto.getRiskCode(),
				proposalRequestInDto.getCiPrpTmainDto().getProposalNo(), "",
				proposalRequestInDto.getCiPrpTitemCarDto().getLicenseNo(), proposalRequestInDto.getCiPrpTitemCarDto().getFrameNo(),
				proposalRequestInDto.getCiPrpTitemCarDto().getEngineNo(), proposalRequestInDto.getCiPrpTmainDto().getStartDate(),
				proposalRequestInDto.getCiPrpTmainDto().getEndDate(), proposalRequestInDto.getCiPrpTmainDto().getSumPremium());
		out.getCiJQInsureDemandRes_HeadDto().setResponse_Code(answer[0]);
		out.getCiJQInsureDemandRes_HeadDto().setError_Code(answer[1]);
		out.getCiJQInsureDemandRes_HeadDto().setError_Message(answer[2]);
		out.getCiJQInsureDemandRes_HeadDto().setQuery_Sequence_No(answer[3]);
		out.getCiJQInsureDemandRes_BasepartDto().setQuery_Sequence_No(answer[3]);
		return out;
	}

	/**
	 * Keeps a query (kind Q proposal, E endorsement, T surrender) of a business under the number kind +
	 * business + "-" + the count of its queries, the earlier ones no longer valid; answers {code, error
	 * code, message, number}. The car (plate or frame number) is needed, but for a surrender.
	 */
	static String[] query(String kind, String centerCode, String riskCode, String proposalNo, String policyNo,
			String licenseNo, String frameNo, String engineNo, String startDate, String endDate, String premium) {
		// a surrender names the policy only: its car is the one the platform confirmed
		if (empty(licenseNo) && empty(frameNo) && !"T".equals(kind)) {
			return new String[] {"0", "01", "the car (plate or frame number) is missing", ""};
		}
		String business = empty(proposalNo) ? policyNo : proposalNo;
		if (empty(business)) {
			return new String[] {"0", "04", "no proposal or policy number", ""};
		}
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			BLCIJQInsureDemandAction action = new BLCIJQInsureDemandAction();
			String key = empty(proposalNo) ? "policyNo" : "proposalNo";
			int count = Integer.parseInt(column(dbManager, "SELECT count(*) FROM daaplatform.CIJQInsureDemand WHERE " + key
					+ " = ? AND flag = ?", business, kind).get(0));
			String demandNo = kind + business + "-" + (count + 1);
			if (count > 0 && !empty(proposalNo)) {
				action.updateDemandStatus(dbManager, proposalNo, "0");
			}
			CIJQInsureDemandDto dto = new CIJQInsureDemandDto();
			dto.setUuid(demandNo);
			dto.setDemandNo(demandNo);
			dto.setCenterCode(centerCode);
			dto.setRiskCode(riskCode);
			dto.setProposalNo(proposalNo);
			dto.setPolicyNo(policyNo);
			dto.setLicenseNo(licenseNo);
			dto.setFrameNo(frameNo);
			dto.setEngineNo(engineNo);
			dto.setStartDate(day(startDate));
			dto.setEndDate(day(endDate));
			dto.setPremium(number(premium));
			dto.setFlag(kind);
			dto.setValidstatus("1");
			action.insert(dbManager, dto);
			return new String[] {"1", "", "", demandNo};
		} catch (Exception e) {
			return new String[] {"0", "09", String.valueOf(e), ""};
		} finally {
			close(dbManager);
		}
	}

	/**
	 * Confirms the last query (kind) kept for the business, once: answers {code, error code, message,
	 * query number, confirmation number}, the confirmation numbered "C" + the query number.
	 */
	static String[] confirm(String kind, String proposalNo, String policyNo, String endorseNo, boolean insured, String premium) {
		if (!insured) {
			return new String[] {"0", "02", "the insured is missing", "", ""};
		}
		if (number(premium) <= 0 && "Q".equals(kind)) {
			return new String[] {"0", "03", "the premium is missing", "", ""};
		}
		String key = "Q".equals(kind) ? "proposalNo" : "policyNo";
		String business = "Q".equals(kind) ? proposalNo : policyNo;
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			List<String> uuids = column(dbManager, "SELECT uuid FROM daaplatform.CIJQInsureDemand WHERE " + key
					+ " = ? AND flag = ? AND validstatus = '1' ORDER BY demandNo", business, kind);
			CIJQInsureDemandDto demand = uuids.isEmpty() ? null
					: new BLCIJQInsureDemandAction().findByPrimaryKey(dbManager, uuids.get(uuids.size() - 1));
			if (empty(business) || demand == null) {
				return new String[] {"0", "04", "no query kept for " + business, "", ""};
			}
			BLCIJQInsureValidAction validAction = new BLCIJQInsureValidAction();
			if (Integer.parseInt(column(dbManager, "SELECT count(*) FROM daaplatform.CIJQInsureValid WHERE demandNo = ?",
					demand.getDemandNo()).get(0)) > 0) {
				return new String[] {"0", "05", "query " + demand.getDemandNo() + " is confirmed already", demand.getDemandNo(), ""};
			}
			CIJQInsureValidDto valid = new CIJQInsureValidDto();
			valid.setUuid("C" + demand.getDemandNo());
			valid.setValidNo("C" + demand.getDemandNo());
			valid.setDemandNo(demand.getDemandNo());
			valid.setCenterCode(demand.getCenterCode());
			valid.setProposalNo(proposalNo);
			valid.setPolicyNo(policyNo);
			valid.setRemark(endorseNo);
			valid.setPremium(number(premium));
			valid.setFlag(kind);
			valid.setValidStatus("1");
			validAction.insert(dbManager, valid);
			return new String[] {"1", "", "", demand.getDemandNo(), valid.getValidNo()};
		} catch (Exception e) {
			return new String[] {"0", "09", String.valueOf(e), "", ""};
		} finally {
			close(dbManager);
		}
	}

	static boolean empty(String value) {
		return value == null || value.trim().length() == 0;
	}

	static double number(String value) {
		try {
			return empty(value) ? 0 : Double.parseDouble(value.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** The day of a platform time (yyyyMMdd[HHmm]) or of a date, as yyyy-MM-dd. */
	static String day(String value) {
		String digits = value == null ? "" : value.replaceAll("[^0-9]", "");
		return digits.length() < 8 ? "" : digits.substring(0, 4) + "-" + digits.substring(4, 6) + "-" + digits.substring(6, 8);
	}

	/** The first column of the rows the statement finds, the values bound to its parameters in turn. */
	static List<String> column(DBManager dbManager, String sql, String... values) throws Exception {
		dbManager.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) {
			dbManager.setString(i + 1, values[i]);
		}
		ResultSet rs = dbManager.executePreparedQuery();
		List<String> column = new ArrayList<String>();
		while (rs.next()) {
			column.add(dbManager.getString(rs, 1));
		}
		rs.close();
		dbManager.closePreparedStatement();
		return column;
	}

	static void close(DBManager dbManager) {
		try {
			dbManager.close();
		} catch (Exception e) {
			// the connection was not opened
		}
	}

	public CIJQProposalCheckResponseOutDto proposalCheck(CIProposalCheckRequestDto proposalCheckRequestDto) {
		throw new UnsupportedOperationException("proposalCheck is not served by this stand-in");
	}

	public CIJQPolicyResponseOutDto proposalConfirm(CIPolicyRequestInDto ciPolicyRequestInDto) {
		String[] answer = confirm("Q", ciPolicyRequestInDto.getCiPrpTmainDto().getProposalNo(), ciPolicyRequestInDto.getCiPrpTmainDto().getPolicyNo(),
				"", ciPolicyRequestInDto.getCiPrpTinsuredList().size() > 0, ciPolicyRequestInDto.getCiPrpTmainDto().getSumPremium());
		CIJQPolicyResponseOutDto out = new CIJQPolicyResponseOutDto();
		out.setCiJQInsureValidres_HeadDto(new CIJQInsureValidres_HeadDto());
		out.setCiJQInsureValidRes_BasepartDto(new CIJQInsureValidRes_BasepartDto());
		out.getCiJQInsureValidres_HeadDto().setResponse_Code(answer[0]);
		out.getCiJQInsureValidres_HeadDto().setError_Code(answer[1]);
		out.getCiJQInsureValidres_HeadDto().setError_Message(answer[2]);
		out.getCiJQInsureValidres_HeadDto().setQuery_Sequence_No(answer[3]);
		out.getCiJQInsureValidres_HeadDto().setConfirm_Sequence_No(answer[4]);
		out.getCiJQInsureValidRes_BasepartDto().setConfirm_SequenceNo(answer[4]);
		return out;
	}

	public CIJQEndorConfirmResponseOutDto endorseConfirm(CIEndorConfirmRequestInDto CIEndorConfirmRequestInDto) {
		String[] answer = confirm("E", "", CIEndorConfirmRequestInDto.getCiPrpPheadDto().getPolicyNo(),
				CIEndorConfirmRequestInDto.getCiPrpPheadDto().getEndorseNo(), true, CIEndorConfirmRequestInDto.getCiPrpPheadDto().getChgPremium());
		CIJQEndorConfirmResponseOutDto out = new CIJQEndorConfirmResponseOutDto();
		out.getCiJQEndorValidRes_HeadDto().setResponse_Code(answer[0]);
		out.getCiJQEndorValidRes_HeadDto().setError_Code(answer[1]);
		out.getCiJQEndorValidRes_HeadDto().setError_Message(answer[2]);
		out.getCiJQEndorValidRes_HeadDto().setValidNo(answer[4]);
		out.getCiJQEndorValidRes_BasePartDto().setAmend_Confirm_No(answer[4]);
		return out;
	}

	public CIJQTEndorDemandResponseOutDto t_endorseDemand(CITEndorDemandRequestInDto cITEndorDemandRequestInDto) {
		CIPrpPheadDto head = cITEndorDemandRequestInDto.getCiPrpPheadDto();
		String[] answer = query("T", cITEndorDemandRequestInDto.getCenterCode(), cITEndorDemandRequestInDto.getRiskCode(), "",
				head.getPolicyNo(), "", head.getRackNO(), head.getEngineNO(), head.getValidDate(), cITEndorDemandRequestInDto.getCancelDate(),
				head.getChgPremium());
		CIJQTEndorDemandResponseOutDto out = new CIJQTEndorDemandResponseOutDto();
		out.getCiJQTEndorDemandRes_HeadDto().setResponse_Code(answer[0]);
		out.getCiJQTEndorDemandRes_HeadDto().setError_Code(answer[1]);
		out.getCiJQTEndorDemandRes_HeadDto().setError_Message(answer[2]);
		out.getCiJQTEndorDemandRes_HeadDto().setDemandNo(answer[3]);
		out.getCiJQTEndorDemandRes_BasePartDto().setCancel_Query_No(answer[3]);
		return out;
	}

	public CIJQTEndorConfirmResponseOutDto t_endorseConfirm(CITEndorConfirmRequestInDto cITEndorConfirmRequestInDto) {
		CIPrpPheadDto head = cITEndorConfirmRequestInDto.getCiPrpPheadDto();
		String[] answer = confirm("T", "", head.getPolicyNo(), head.getEndorseNo(), true, head.getChgPremium());
		CIJQTEndorConfirmResponseOutDto out = new CIJQTEndorConfirmResponseOutDto();
		out.setCiJQTEndorValidRes_HeadDto(new CIJQTEndorValidRes_HeadDto());
		out.setCiJQTEndorValidRes_BasePartDto(new CIJQTEndorValidRes_BasePartDto());
		out.getCiJQTEndorValidRes_HeadDto().setResponse_Code(answer[0]);
		out.getCiJQTEndorValidRes_HeadDto().setError_Code(answer[1]);
		out.getCiJQTEndorValidRes_HeadDto().setError_Message(answer[2]);
		out.getCiJQTEndorValidRes_HeadDto().setValidNo(answer[4]);
		out.getCiJQTEndorValidRes_BasePartDto().setAmend_Confirm_No(answer[4]);
		return out;
	}

	public CIJQEndorseRepOutDto endorseQuery(CIEndorseRequestInDto cIEndorseRequestInDto) {
		String[] answer = query("E", cIEndorseRequestInDto.getCenterCode(), cIEndorseRequestInDto.getRiskCode(), "",
				cIEndorseRequestInDto.getCiPrpCPmainDto().getPolicyNo(), cIEndorseRequestInDto.getCiPrpCPitemCarDto().getLicenseNo(),
				cIEndorseRequestInDto.getCiPrpCPitemCarDto().getFrameNo(), cIEndorseRequestInDto.getCiPrpCPitemCarDto().getEngineNo(),
				cIEndorseRequestInDto.getCiPrpPheadDto().getValidDate(), cIEndorseRequestInDto.getCiPrpCPmainDto().getEndDate(),
				cIEndorseRequestInDto.getCiPrpCPmainDto().getSumPremium());
		CIJQEndorseRepOutDto out = new CIJQEndorseRepOutDto();
		out.getCiJQEndorseRes_headDto().setResponseCode(answer[0]);
		out.getCiJQEndorseRes_headDto().setErrorCode(answer[1]);
		out.getCiJQEndorseRes_headDto().setErrorMessage(answer[2]);
		out.getCiJQEndorseRes_BasePartDto().setAmend_query_no(answer[3]);
		return out;
	}

	public boolean isProposalConfirm(String certiNo) {
		return CERTI_NOS.containsKey(certiNo);
	}

	public boolean isEndorseConfirm(String edorCertiNo) {
		throw new UnsupportedOperationException("isEndorseConfirm is not served by this stand-in");
	}

	public void updateCertiNo(String businessNo, String platformNo,String flag) throws Exception {
		if (businessNo == null || businessNo.length() == 0) {
			throw new Exception("no business number");
		}
		CERTI_NOS.put(platformNo, businessNo + " " + flag);
	}

	public CIJQInsureDemandDto fetchProposalQueryInfor(String requestNo) {
		throw new UnsupportedOperationException("fetchProposalQueryInfor is not served by this stand-in");
	}

	public CIJQEndordemandDto fetchEndorQueryInfor(String businessNo) {
		throw new UnsupportedOperationException("fetchEndorQueryInfor is not served by this stand-in");
	}

	public CIJQTEndorDemandDto fetchTEndorQueryInfor(String businessNo) {
		throw new UnsupportedOperationException("fetchTEndorQueryInfor is not served by this stand-in");
	}

	public CIJQProposalResponseOutDto carShipTaxQuery(CICarShipTaxQueryRequestDto carShipTaxQueryRequestDto) {
		throw new UnsupportedOperationException("carShipTaxQuery is not served by this stand-in");
	}

	public ArrayList<String> carShipTaxCheckQueryPolciEndorse(String prpcinsureid,
			String prpcinsureidxml, String prpctaxid, String prpctaxidxml) throws Exception {
		throw new UnsupportedOperationException("carShipTaxCheckQueryPolciEndorse is not served by this stand-in");
	}

	public CICarShipTaxCheckResponseDto carShipTaxCheck(CICarShipTaxCheckRequestDto carShipTaxCheckRequestDto) {
		throw new UnsupportedOperationException("carShipTaxCheck is not served by this stand-in");
	}

	public ArrayList<String> carShipTaxQueryPolciEndorseValidNo(String prpcitemcarid,
			String prpcitemcarxml) throws Exception {
		throw new UnsupportedOperationException("carShipTaxQueryPolciEndorseValidNo is not served by this stand-in");
	}

	public CICarShipTaxDeclareDateResponseDto carShipTaxDelcareDate(CICarShipTaxDeclareDateRequestDto carShipTaxDeclareDateRequestDto) throws Exception {
		throw new UnsupportedOperationException("carShipTaxDelcareDate is not served by this stand-in");
	}
}
