package com.sylarix.prpallsy.proposalQuery.dto.domain;

/**
 * 商业险询价应答 (reply of CISYInsureService.proposalQuery). The service has no implementation and no
 * caller reads a part of the reply, so none is written here.
 */
public class CISYProposalResponseOutDto {
}
