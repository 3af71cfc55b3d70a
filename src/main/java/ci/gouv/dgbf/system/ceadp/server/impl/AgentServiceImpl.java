/*
 * Serves the agent operations over the shared in-memory Store. Each method unpacks its request,
 * delegates to the agents' Items and wraps the result in a JAX-RS Response. Writes go through set,
 * which copies the four agent fields onto a DTO. Create does this on a fresh DTO and lets Items
 * assign the identifier and audit. Update does it on the stored instance it finds first, so its
 * changes take effect in place.
 */
package ci.gouv.dgbf.system.ceadp.server.impl;

import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.system.ceadp.server.api.AgentDto;
import ci.gouv.dgbf.system.ceadp.server.api.AgentService;

import jakarta.inject.Inject;
import jakarta.ws.rs.core.Response;

public class AgentServiceImpl implements AgentService {

    @Inject Store store;

    @Override
    public Response create(AgentCreateRequestDto request) {
        return store.getAgents().create(set(new AgentDto(), request.getEmailAddress(), request.getFirstName(), request.getLastNames(), request.getIsGenderMasculine()), request);
    }

    @Override
    public Response getMany(GetManyRequestDto request) {
        GetManyResponseDto response = new GetManyResponseDto();
        // Items sets the response's total count and returns only the requested page, which becomes
        // the datas.
        response.setDatas(store.getAgents().getMany(request, response));
        return Response.ok(response).build();
    }

    @Override
    public Response getOne(GetOneRequestDto request) {
        return Response.ok(store.getAgents().getOne(request.getFilter())).build();
    }

    @Override
    public Response getByIdentifier(GetByIdentifierRequestDto request) {
        return Response.ok(store.getAgents().get(request.getIdentifier())).build();
    }

    @Override
    public Response update(AgentUpdateRequestDto request) {
        // Throws NotFoundException, which is a 404, before anything is changed when the identifier
        // is unknown.
        AgentDto agent = store.getAgents().get(request.getIdentifier());
        return store.getAgents().update(set(agent, request.getEmailAddress(), request.getFirstName(), request.getLastNames(), request.getIsGenderMasculine()), request);
    }

    @Override
    public Response delete(DeleteOneRequestDto request) {
        return store.getAgents().delete(request.getIdentifier());
    }

    /**
     * Overwrites all four fields with the request's values, so an update replaces them rather than
     * merging.
     */
    private static AgentDto set(AgentDto agent, String emailAddress, String firstName, String lastNames, Boolean isGenderMasculine) {
        agent.setEmailAddress(emailAddress);
        agent.setFirstName(firstName);
        agent.setLastNames(lastNames);
        agent.setIsGenderMasculine(isGenderMasculine);
        return agent;
    }
}
