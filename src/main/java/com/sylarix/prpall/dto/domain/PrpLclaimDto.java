/*
 * Declares nothing of its own, inheriting all state from PrpLclaimDtoBase.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpLclaimDto extends PrpLclaimDtoBase implements Serializable{

}
