/*
 * Serves the task agent operations over the same Store as the agent service and ties the two kinds
 * together. Set refuses an agent identifier that the agents do not hold, and complete fills the
 * display fields from the agent's current names on every read. Create and update both run through
 * set, so both fail with a 404 for an unknown agent. GetMany, getOne and getByIdentifier pass
 * their results through complete. The task identifier is stored as given, with no check.
 */
package ci.gouv.dgbf.system.ceadp.server.impl;

import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.system.ceadp.server.api.AgentDto;
import ci.gouv.dgbf.system.ceadp.server.api.TaskAgentDto;
import ci.gouv.dgbf.system.ceadp.server.api.TaskAgentService;

import jakarta.inject.Inject;
import jakarta.ws.rs.core.Response;

import java.util.List;

public class TaskAgentServiceImpl implements TaskAgentService {

    @Inject Store store;

    @Override
    public Response create(TaskAgentCreateRequestDto request) {
        return store.getTaskAgents().create(set(new TaskAgentDto(), request.getTaskIdentifier(), request.getAgentIdentifier(), request.isManipulable()), request);
    }

    @Override
    public Response getMany(GetManyRequestDto request) {
        GetManyResponseDto response = new GetManyResponseDto();
        List<TaskAgentDto> datas = store.getTaskAgents().getMany(request, response);
        // Only the items of the returned page are completed, not every match that was counted.
        datas.forEach(this::complete);
        response.setDatas(datas);
        return Response.ok(response).build();
    }

    @Override
    public Response getOne(GetOneRequestDto request) {
        return Response.ok(complete(store.getTaskAgents().getOne(request.getFilter()))).build();
    }

    @Override
    public Response getByIdentifier(GetByIdentifierRequestDto request) {
        return Response.ok(complete(store.getTaskAgents().get(request.getIdentifier()))).build();
    }

    @Override
    public Response update(TaskAgentUpdateRequestDto request) {
        // The stored task agent must exist; set then checks the agent before touching any field,
        // so a bad agent leaves the stored task agent unchanged.
        TaskAgentDto taskAgent = store.getTaskAgents().get(request.getIdentifier());
        return store.getTaskAgents().update(set(taskAgent, request.getTaskIdentifier(), request.getAgentIdentifier(), request.isManipulable()), request);
    }

    @Override
    public Response delete(DeleteOneRequestDto request) {
        return store.getTaskAgents().delete(request.getIdentifier());
    }

    /** The agent must exist. */
    private TaskAgentDto set(TaskAgentDto taskAgent, String taskIdentifier, String agentIdentifier, boolean manipulable) {
        store.getAgents().get(agentIdentifier);
        taskAgent.setTaskIdentifier(taskIdentifier);
        taskAgent.setAgentIdentifier(agentIdentifier);
        taskAgent.setManipulable(manipulable);
        return taskAgent;
    }

    /** The agent as it stands now, and manipulable in words. */
    private TaskAgentDto complete(TaskAgentDto taskAgent) {
        // Uses find rather than get, so an agent deleted since the link was made gives a null
        // agent text instead of failing the read.
        AgentDto agent = store.getAgents().find(taskAgent.getAgentIdentifier());
        taskAgent.setAgentAsString(agent == null ? null : agent.getFirstName() + " " + agent.getLastNames());
        // A null manipulable reads as Non. Both texts are written onto the stored instance and
        // recomputed at each read.
        taskAgent.setManipulableAsString(Boolean.TRUE.equals(taskAgent.getManipulable()) ? "Oui" : "Non");
        return taskAgent;
    }
}
