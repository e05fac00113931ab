/*
 * Extends the base claim-data record with a list of CIJQEndorseRes_ClaimCoverDataDto entries that
 * starts empty. autoAddCijqendorserepClaimCoverListDto appends a fresh blank entry, which callers
 * then fetch by index and fill in.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import java.io.Serializable;
import java.util.ArrayList;

public class CIJQEndorseRes_CLAIM_DATADto
  extends CIJQEndorseRes_CLAIM_DATADtoBase
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  
  private ArrayList<CIJQEndorseRes_ClaimCoverDataDto> ciJQEndorseResClaimCoverList = new ArrayList<>();
  
  public void autoAddCijqendorserepClaimCoverListDto()
  {
    ciJQEndorseResClaimCoverList.add(new CIJQEndorseRes_ClaimCoverDataDto());
  }
  
  /**
   * Throws IndexOutOfBoundsException when i falls outside the range from 0 to size minus one.
   */
  public CIJQEndorseRes_ClaimCoverDataDto getCIJQEndorseRes_ClaimCoverDataDto(int i) {
    return ciJQEndorseResClaimCoverList.get(i);
  }
  public ArrayList<CIJQEndorseRes_ClaimCoverDataDto> getCiJQEndorseResClaimCoverList() {
    return ciJQEndorseResClaimCoverList;
  }
  
  /**
   * Keeps a reference to the list passed in, so later appends also change the caller's list.
   */
  public void setCiJQEndorseResClaimCoverList(ArrayList<CIJQEndorseRes_ClaimCoverDataDto> ciJQEndorseResClaimCoverList) {
    this.ciJQEndorseResClaimCoverList = ciJQEndorseResClaimCoverList;
  }
}
