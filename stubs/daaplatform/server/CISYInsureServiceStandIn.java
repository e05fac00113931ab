// Stand-in for the commercial motor industry platform service CISYInsureService (its implementation is not in the checkout), served by XFire at /services/CISYInsureService.
package daaplatform.server;

import com.sylarix.common_prpall.dto.CIEndorConfirmRequestInDto;
import com.sylarix.common_prpall.dto.CIEndorseRequestInDto;
import com.sylarix.common_prpall.dto.CIPolicyRequestInDto;
import com.sylarix.common_prpall.dto.CIProposalCheckRequestDto;
import com.sylarix.common_prpall.dto.CIProposalRequestInDto;
import com.sylarix.prpallsy.carQuery.dto.domain.CISYCarQueryResponseDto;
import com.sylarix.prpallsy.endorseConfirm.dto.domain.CISYEndorConfirmResponseOutDto;
import com.sylarix.prpallsy.endorseQuery.dto.domain.CISYEndorseQueryResponseOutDto;
import com.sylarix.prpallsy.insureCheck.dto.domain.CISYInsureCheckResponseDto;
import com.sylarix.prpallsy.proposalConfirm.dto.domain.CISYProposalConfirmOutResponse;
import com.sylarix.prpallsy.proposalQuery.dto.domain.CISYProposalResponseOutDto;
import com.sylarix.prpallsy.proposalyConfirm.dto.domain.CISYPolicyResponseOutDto;
import com.sylarix.prpallsy.yendorseConfirm.dto.domain.CISYYEndorConfirmResponseOutDto;
import com.sylarix.prpallsyservice.CISYInsureService;
import com.sylarix.prpallsy.endorseConfirm.dto.domain.CISYEndorValidRes_BasePartDto;
import com.sylarix.prpallsy.endorseConfirm.dto.domain.CISYEndorValidRes_HeadDto;
import com.sylarix.prpallsy.proposalConfirm.bl.action.domain.BLCISYInsureValidAction;
import com.sylarix.prpallsy.proposalQuery.bl.action.domain.BLCISYInsureDemandAction;
import com.sylarix.prpallsy.proposalQuery.dto.domain.CISYInsureDemandDto;
import com.sylarix.prpallsy.proposalyConfirm.dto.domain.CISYInsureyValidDto;
import com.sylarix.common_prpall.dto.CIPrpCPitemCarDto;
import com.sylarix.sysframework.reference.DBManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the calls of the proposal save (updateCertiNo records the sequence number and flag sent for a
 * proposal, isProposalConfirm answers whether a proposal's number was so recorded) and the exchanges of
 * the platform page, as the compulsory platform's stand-in does: a query (of a proposal, of an
 * endorsement) is kept in the platform's table daaplatform.CISYInsureDemand under a query number with
 * the car, period and premium asked; a confirmation confirms the query kept for its proposal or policy,
 * once, in daaplatform.CISYInsureValid. A request without the car, the insured or the premium is refused
 * (response code 0, its error code and message).
 */
public class CISYInsureServiceStandIn implements CISYInsureService {
	private static final Map<String, String> CERTI_NOS = new ConcurrentHashMap<String, String>();

	public void updateCertiNo(String proposalNo, String platformNo, String flag) throws Exception {
		if (proposalNo == null || proposalNo.length() == 0) {
			throw new Exception("no proposal number");
		}
		CERTI_NOS.put(proposalNo, platformNo + " " + flag);
	}

	public boolean isProposalConfirm(String proposalNo) {
		return CERTI_NOS.containsKey(proposalNo);
	}

	public boolean isEndorseConfirm(String endorseNo) {
		throw new UnsupportedOperationException("isEndorseConfirm is not served by this stand-in");
	}

	public CISYProposalResponseOutDto proposalQuery(CIProposalRequestInDto affirmDto) {
		String[] answer = query("Q", affirmDto.getCenterCode(), affirmDto.getRiskCode(), affirmDto.getCiPrpTmainDto().getProposalNo(), "",
				affirmDto.getCiPrpTitemCarDto().getLicenseNo(), affirmDto.getCiPrpTitemCarDto().getFrameNo(),
				affirmDto.getCiPrpTitemCarDto().getEngineNo(), affirmDto.getCiPrpTmainDto().getStartDate(),
				affirmDto.getCiPrpTmainDto().getEndDate(), affirmDto.getCiPrpTmainDto().getSumPremium());
		CISYProposalResponseOutDto out = new CISYProposalResponseOutDto();
		out.getCiSYInsureDemandRes_HeadDto().setResponseCode(answer[0]);
		out.getCiSYInsureDemandRes_HeadDto().setErrorCode(answer[1]);
		out.getCiSYInsureDemandRes_HeadDto().setErrorMessage(answer[2]);
		out.getCiSYInsureDemandRes_BasePartDto().setQuerySequenceNo(answer[3]);
		return out;
	}

	public CISYPolicyResponseOutDto proposalyConfirm(CIPolicyRequestInDto affirmDto) {
		String[] answer = confirmPolicy(affirmDto);
		CISYPolicyResponseOutDto out = new CISYPolicyResponseOutDto();
		out.getCiSYInsureyValidRes_HeadDto().setResponseCode(answer[0]);
		out.getCiSYInsureyValidRes_HeadDto().setErrorCode(answer[1]);
		out.getCiSYInsureyValidRes_HeadDto().setErrorMessage(answer[2]);
		return out;
	}

	private String[] confirmPolicy(CIPolicyRequestInDto affirmDto) {
		return confirm("Q", affirmDto.getCiPrpTmainDto().getProposalNo(), affirmDto.getCiPrpTmainDto().getPolicyNo(), "",
				affirmDto.getCiPrpTinsuredList().size() > 0, affirmDto.getCiPrpTmainDto().getSumPremium());
	}

	private String[] confirmEndorsement(CIEndorConfirmRequestInDto request) {
		return confirm("E", "", request.getCiPrpPheadDto().getPolicyNo(), request.getCiPrpPheadDto().getEndorseNo(), true,
				request.getCiPrpPheadDto().getChgPremium());
	}

	/** As the compulsory platform's stand-in keeps a query, in CISYInsureDemand. */
	static String[] query(String kind, String centerCode, String riskCode, String proposalNo, String policyNo,
			String licenseNo, String frameNo, String engineNo, String startDate, String endDate, String premium) {
		if (CIJQInsureServiceStandIn.empty(licenseNo) && CIJQInsureServiceStandIn.empty(frameNo)) {
			return new String[] {"0", "01", "the car (plate or frame number) is missing", ""};
		}
		String business = CIJQInsureServiceStandIn.empty(proposalNo) ? policyNo : proposalNo;
		if (CIJQInsureServiceStandIn.empty(business)) {
			return new String[] {"0", "04", "no proposal or policy number", ""};
		}
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			BLCISYInsureDemandAction action = new BLCISYInsureDemandAction();
			String key = CIJQInsureServiceStandIn.empty(proposalNo) ? "policyNo" : "proposalNo";
			int count = Integer.parseInt(CIJQInsureServiceStandIn.column(dbManager, "SELECT count(*) FROM daaplatform.CISYInsureDemand WHERE "
					+ key + " = ? AND flag = ?", business, kind).get(0));
			String demandNo = "S" + kind + business + "-" + (count + 1);
			if (count > 0 && !CIJQInsureServiceStandIn.empty(proposalNo)) {
				action.updateDemandStatus(dbManager, proposalNo, "0");
			}
			CISYInsureDemandDto dto = new CISYInsureDemandDto();
			dto.setUuid(demandNo);
			dto.setDemandNo(demandNo);
			dto.setCenterCode(centerCode);
			dto.setRiskCode(riskCode);
			dto.setProposalNo(proposalNo);
			dto.setPolicyNo(policyNo);
			dto.setLicenseNo(licenseNo);
			dto.setFrameNo(frameNo);
			dto.setEngineNo(engineNo);
			dto.setStartDate(CIJQInsureServiceStandIn.day(startDate));
			dto.setEndDate(CIJQInsureServiceStandIn.day(endDate));
			dto.setPremium(CIJQInsureServiceStandIn.number(premium));
			dto.setFlag(kind);
			dto.setValidStatus("1");
			action.insert(dbManager, dto);
			return new String[] {"1", "", "", demandNo};
		} catch (Exception e) {
			return new String[] {"0", "09", String.valueOf(e), ""};
		} finally {
			CIJQInsureServiceStandIn.close(dbManager);
		}
	}

	/** As the compulsory platform's stand-in confirms a query, in CISYInsureValid. */
	static String[] confirm(String kind, String proposalNo, String policyNo, String endorseNo, boolean insured, String premium) {
		if (!insured) {
			return new String[] {"0", "02", "the insured is missing", "", ""};
		}
		if (CIJQInsureServiceStandIn.number(premium) <= 0 && "Q".equals(kind)) {
			return new String[] {"0", "03", "the premium is missing", "", ""};
		}
		String key = "Q".equals(kind) ? "proposalNo" : "policyNo";
		String business = "Q".equals(kind) ? proposalNo : policyNo;
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			List<String> uuids = CIJQInsureServiceStandIn.column(dbManager, "SELECT uuid FROM daaplatform.CISYInsureDemand WHERE " + key
					+ " = ? AND flag = ? AND validStatus = '1' ORDER BY demandNo", business, kind);
			CISYInsureDemandDto demand = uuids.isEmpty() ? null
					: new BLCISYInsureDemandAction().findByPrimaryKey(dbManager, uuids.get(uuids.size() - 1));
			if (CIJQInsureServiceStandIn.empty(business) || demand == null) {
				return new String[] {"0", "04", "no query kept for " + business, "", ""};
			}
			BLCISYInsureValidAction validAction = new BLCISYInsureValidAction();
			if (Integer.parseInt(CIJQInsureServiceStandIn.column(dbManager, "SELECT count(*) FROM daaplatform.CISYInsureValid WHERE demandNo = ?",
					demand.getDemandNo()).get(0)) > 0) {
				return new String[] {"0", "05", "query " + demand.getDemandNo() + " is confirmed already", demand.getDemandNo(), ""};
			}
			CISYInsureyValidDto valid = new CISYInsureyValidDto();
			valid.setUuid("C" + demand.getDemandNo());
			valid.setValidNo("C" + demand.getDemandNo());
			valid.setDemandNo(demand.getDemandNo());
			valid.setProposalNo(proposalNo);
			valid.setPolicyNo(policyNo);
			valid.setRemark(endorseNo);
			valid.setPremium(CIJQInsureServiceStandIn.number(premium));
			valid.setFlag(kind);
			valid.setValidStatus("1");
			validAction.insert(dbManager, valid);
			return new String[] {"1", "", "", demand.getDemandNo(), valid.getValidNo()};
		} catch (Exception e) {
			return new String[] {"0", "09", String.valueOf(e), "", ""};
		} finally {
			CIJQInsureServiceStandIn.close(dbManager);
		}
	}

	public CISYInsureCheckResponseDto insureCheckQuery(CIProposalCheckRequestDto proposalCheckRequestDto) {
		throw new UnsupportedOperationException("insureCheckQuery is not served by this stand-in");
	}

	public CISYEndorseQueryResponseOutDto endorseQuery(CIEndorseRequestInDto affirmDto) {
		CIPrpCPitemCarDto car = affirmDto.getCiPrpCPitemCarDto();
		String[] answer = query("E", affirmDto.getCenterCode(), affirmDto.getRiskCode(), "", affirmDto.getCiPrpCPmainDto().getPolicyNo(),
				car.getLicenseNo(), car.getFrameNo(), car.getEngineNo(), affirmDto.getCiPrpPheadDto().getValidDate(),
				affirmDto.getCiPrpCPmainDto().getEndDate(), affirmDto.getCiPrpPheadDto().getChgPremium());
		CISYEndorseQueryResponseOutDto out = new CISYEndorseQueryResponseOutDto();
		out.getCiSYEndorseQueryRes_headDto().setResponseCode(answer[0]);
		out.getCiSYEndorseQueryRes_headDto().setErrorCode(answer[1]);
		out.getCiSYEndorseQueryRes_headDto().setErrorMessage(answer[2]);
		out.getCiSYEndorseQueryRes_BasePartDto().setAmendQueryNo(answer[3]);
		return out;
	}

	public CISYYEndorConfirmResponseOutDto yendorseConfirm(CIEndorConfirmRequestInDto yendorseConfirmRequestIn) {
		String[] answer = confirmEndorsement(yendorseConfirmRequestIn);
		CISYYEndorConfirmResponseOutDto out = new CISYYEndorConfirmResponseOutDto();
		out.getCiSYYEndorValidRes_HeadDto().setResponseCode(answer[0]);
		out.getCiSYYEndorValidRes_HeadDto().setErrorCode(answer[1]);
		out.getCiSYYEndorValidRes_HeadDto().setErrorMessage(answer[2]);
		out.getCiSYYEndorValidRes_HeadDto().setValidNo(answer[4]);
		return out;
	}

	public CISYEndorConfirmResponseOutDto endorseConfirm(CIEndorConfirmRequestInDto endorseConfirmRequestIn) {
		String[] answer = confirmEndorsement(endorseConfirmRequestIn);
		CISYEndorConfirmResponseOutDto out = new CISYEndorConfirmResponseOutDto();
		out.setCiSYEndorValidRes_HeadDto(new CISYEndorValidRes_HeadDto());
		out.setCiSYEndorValidRes_BasePartDto(new CISYEndorValidRes_BasePartDto());
		out.getCiSYEndorValidRes_HeadDto().setResponseCode(answer[0]);
		out.getCiSYEndorValidRes_HeadDto().setErrorCode(answer[1]);
		out.getCiSYEndorValidRes_HeadDto().setErrorMessage(answer[2]);
		out.getCiSYEndorValidRes_HeadDto().setValidNo(answer[4]);
		out.getCiSYEndorValidRes_BasePartDto().setAmendConfirmNo(answer[4]);
		return out;
	}

	public CISYCarQueryResponseDto carQuery(CIProposalRequestInDto affirmDto) {
		throw new UnsupportedOperationException("carQuery is not served by this stand-in");
	}

	public CISYProposalConfirmOutResponse proposalConfirm(CIPolicyRequestInDto affirmDto) {
		String[] answer = confirmPolicy(affirmDto);
		CISYProposalConfirmOutResponse out = new CISYProposalConfirmOutResponse();
		out.getCiSYProposalCfRes_HeadDto().setResponseCode(answer[0]);
		out.getCiSYProposalCfRes_HeadDto().setErrorCode(answer[1]);
		out.getCiSYProposalCfRes_HeadDto().setErrorMessage(answer[2]);
		out.getCISYProposalCfRes_BasePartDto().setConfirmSequenceNo(answer[4]);
		return out;
	}
}
