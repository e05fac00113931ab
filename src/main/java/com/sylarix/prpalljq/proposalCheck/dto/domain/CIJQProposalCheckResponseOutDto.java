package com.sylarix.prpalljq.proposalCheck.dto.domain;

/**
 * 交强险转保查询应答 (reply of CIJQInsureService.proposalCheck). The service has no implementation and no
 * caller reads a part of the reply, so none is written here.
 */
public class CIJQProposalCheckResponseOutDto {
}
