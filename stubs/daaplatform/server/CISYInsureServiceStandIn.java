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

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the two calls the proposal save makes: updateCertiNo records the sequence number and flag
 * sent for a proposal, and isProposalConfirm answers whether a proposal's number was so recorded.
 * The other exchanges (queries and confirmations of the platform) are not served.
 */
public class CISYInsureServiceStandIn implements CISYInsureService {
	private static final Map<String, String> CERTI_NOS = new ConcurrentHashMap<String, String>();

	public void updateCertiNo(String proposalNo, String passWord, String newProposalNo) throws Exception {
		if (proposalNo == null || proposalNo.length() == 0) {
			throw new Exception("no proposal number");
		}
		CERTI_NOS.put(proposalNo, passWord + " " + newProposalNo);
	}

	public boolean isProposalConfirm(String proposalNo) {
		return CERTI_NOS.containsKey(proposalNo);
	}

	public boolean isEndorseConfirm(String endorseNo) {
		throw new UnsupportedOperationException("isEndorseConfirm is not served by this stand-in");
	}

	public CISYProposalResponseOutDto proposalQuery(CIProposalRequestInDto affirmDto) {
		throw new UnsupportedOperationException("proposalQuery is not served by this stand-in");
	}

	public CISYPolicyResponseOutDto proposalyConfirm(CIPolicyRequestInDto affirmDto) {
		throw new UnsupportedOperationException("proposalyConfirm is not served by this stand-in");
	}

	public CISYInsureCheckResponseDto insureCheckQuery(CIProposalCheckRequestDto proposalCheckRequestDto) {
		throw new UnsupportedOperationException("insureCheckQuery is not served by this stand-in");
	}

	public CISYEndorseQueryResponseOutDto endorseQuery(CIEndorseRequestInDto affirmDto) {
		throw new UnsupportedOperationException("endorseQuery is not served by this stand-in");
	}

	public CISYYEndorConfirmResponseOutDto yendorseConfirm(CIEndorConfirmRequestInDto yendorseConfirmRequestIn) {
		throw new UnsupportedOperationException("yendorseConfirm is not served by this stand-in");
	}

	public CISYEndorConfirmResponseOutDto endorseConfirm(CIEndorConfirmRequestInDto yendorseConfirmRequestIn) {
		throw new UnsupportedOperationException("endorseConfirm is not served by this stand-in");
	}

	public CISYCarQueryResponseDto carQuery(CIProposalRequestInDto affirmDto) {
		throw new UnsupportedOperationException("carQuery is not served by this stand-in");
	}

	public CISYProposalConfirmOutResponse proposalConfirm(CIPolicyRequestInDto affirmDto) {
		throw new UnsupportedOperationException("proposalConfirm is not served by this stand-in");
	}
}
