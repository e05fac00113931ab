/*
 * Concrete request head type that adds no members and marks itself Serializable.
 */
package com.sylarix.prpallsy.insureCheck.dto.domain;

import java.io.Serializable;

public class CISYInsureCheckReq_HeadDto extends CISYInsureCheckReq_HeadDtoBase  implements Serializable{

}
