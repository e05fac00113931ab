// Stand-in for the client of the agricultural effective-amount (有效保额) service, an outside system these machines lack.
package com.sylarix.client;

import com.sylarix.client.dto.NyxEffectiveAmountDto;
import com.sylarix.client.dto.RequestNyxEffectiveAmountDto;

import java.util.List;

/**
 * Takes the effective amounts of one policy to save: answers "0000" when every record names its
 * policy, kind and period, and "9999" (the failure status its callers check) when one does not;
 * the amounts an endorsement modifies are answered the same way.
 */
public class NyxEffctiveAmoutSaveClient {
	public String saveNyxEffctiveAmout(List<NyxEffectiveAmountDto> nyxEffectiveAmountDtoList) {
		for (NyxEffectiveAmountDto dto : nyxEffectiveAmountDtoList) {
			if (dto.getPolicyNo() == null || dto.getKindCode() == null || dto.getStartDate() == null
					|| dto.getEndDate() == null) {
				return "9999";
			}
		}
		return "0000";
	}

	public String modifyNyxEffctiveAmout(RequestNyxEffectiveAmountDto requestNyxEffectiveAmountDto) {
		return saveNyxEffctiveAmout(requestNyxEffectiveAmountDto.getNyxEffectiveAmountDtoList());
	}
}
