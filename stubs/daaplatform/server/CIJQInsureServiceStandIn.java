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
import com.sylarix.prpalljq.endorseConfirm.dto.domain.CIJQEndorConfirmResponseOutDto;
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

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the two calls the proposal save makes: updateCertiNo records the platform number and flag
 * sent for a proposal (or endorsement application), and isProposalConfirm answers whether a number was
 * so recorded. The other exchanges (queries and confirmations of the platform) are not served.
 */
public class CIJQInsureServiceStandIn implements CIJQInsureService {
	private static final Map<String, String> CERTI_NOS = new ConcurrentHashMap<String, String>();

	public CIJQProposalResponseOutDto proposalQuery(CIProposalRequestInDto proposalRequestInDto) {
		throw new UnsupportedOperationException("proposalQuery is not served by this stand-in");
	}

	public CIJQProposalCheckResponseOutDto proposalCheck(CIProposalCheckRequestDto proposalCheckRequestDto) {
		throw new UnsupportedOperationException("proposalCheck is not served by this stand-in");
	}

	public CIJQPolicyResponseOutDto proposalConfirm(CIPolicyRequestInDto ciPolicyRequestInDto) {
		throw new UnsupportedOperationException("proposalConfirm is not served by this stand-in");
	}

	public CIJQEndorConfirmResponseOutDto endorseConfirm(CIEndorConfirmRequestInDto CIEndorConfirmRequestInDto) {
		throw new UnsupportedOperationException("endorseConfirm is not served by this stand-in");
	}

	public CIJQTEndorDemandResponseOutDto t_endorseDemand(CITEndorDemandRequestInDto cITEndorDemandRequestInDto) {
		throw new UnsupportedOperationException("t_endorseDemand is not served by this stand-in");
	}

	public CIJQTEndorConfirmResponseOutDto t_endorseConfirm(CITEndorConfirmRequestInDto cITEndorConfirmRequestInDto) {
		throw new UnsupportedOperationException("t_endorseConfirm is not served by this stand-in");
	}

	public CIJQEndorseRepOutDto endorseQuery(CIEndorseRequestInDto cIEndorseRequestInDto) {
		throw new UnsupportedOperationException("endorseQuery is not served by this stand-in");
	}

	public boolean isProposalConfirm(String certiNo) {
		return CERTI_NOS.containsKey(certiNo);
	}

	public boolean isEndorseConfirm(String edorCertiNo) {
		throw new UnsupportedOperationException("isEndorseConfirm is not served by this stand-in");
	}

	public void updateCertiNo(String businessNo, String edorCertiNo,String edorNo) throws Exception {
		if (businessNo == null || businessNo.length() == 0) {
			throw new Exception("no business number");
		}
		CERTI_NOS.put(edorCertiNo, businessNo + " " + edorNo);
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
