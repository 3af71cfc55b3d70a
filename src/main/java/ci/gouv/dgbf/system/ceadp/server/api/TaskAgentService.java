/*
 * Declares the REST contract for records that link a task to an agent, served under the
 * taches-agents path. Create, update and delete all share the empty sub-path and are told apart
 * only by their HTTP method (POST, PUT, DELETE). The three read operations use POST with a JSON
 * body at separate obtention sub-paths. Each operation takes its path and OpenAPI operation id
 * from string constants declared right after it. The nested DTOs define the JSON shapes for
 * creation, update and paged listing.
 */
package ci.gouv.dgbf.system.ceadp.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(TaskAgentService.PATH)
@Tag(name = "Gestion des tâches et agents")
public interface TaskAgentService extends SpecificService {

    /**
     * Base path that every sub-path below is appended to, so create, update and delete all resolve
     * to taches-agents itself.
     */
    static final String PATH = "taches-agents";

    @Path(value = CREATE_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(
        operationId = CREATE_IDENTIFIER,
        summary = "Création d'une tâche d'agent",
        description = "Ce service permet de créer une tâche d'agent"
    )
    @APIResponse(
        responseCode = "201",
        content = @Content(schema = @Schema(implementation = CreateResponseDto.class))
    )
    Response create(TaskAgentCreateRequestDto request);
    /**
     * Interface fields are implicitly static and final, so the annotations above can reference
     * these constants even though they are declared after the method.
     */
    String CREATE_IDENTIFIER = "CREATION_TACHE_AGENT";
    String CREATE_PATH = "";

    /**
     * Uses POST so the request object is sent as a JSON body rather than as query parameters; the
     * same holds for the two single-record reads below.
     */
    @Path(value = GET_MANY_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(
        operationId = GET_MANY_IDENTIFIER,
        description = "Ce service permet d'obtenir des tâches d'agent"
    )
    @APIResponse(
        responseCode = "200",
        content = @Content(schema = @Schema(implementation = GetManyResponseDto.class))
    )
    Response getMany(GetManyRequestDto request);
    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_TACHE_AGENT";
    String GET_MANY_PATH = "obtention/plusieurs";

    @Path(value = GET_ONE_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(
        operationId = GET_ONE_IDENTIFIER,
        description = "Ce service permet d'obtenir une tâche d'agent"
    )
    @APIResponse(
        responseCode = "200",
        content = @Content(schema = @Schema(implementation = TaskAgentDto.class))
    )
    Response getOne(GetOneRequestDto request);
    String GET_ONE_IDENTIFIER = "OBTENTION_UN_TACHE_AGENT";
    String GET_ONE_PATH = "obtention/un";

    @Path(value = GET_BY_IDENTIFIER_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(
        operationId = GET_BY_IDENTIFIER_IDENTIFIER,
        description = "Ce service permet d'obtenir par identifiant une tâche d'agent"
    )
    @APIResponse(
        responseCode = "200",
        content = @Content(schema = @Schema(implementation = TaskAgentDto.class))
    )
    Response getByIdentifier(GetByIdentifierRequestDto request);
    String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_TACHE_AGENT";
    String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";

    /**
     * Update and delete may answer with plain text as well as JSON, whereas create declares JSON
     * only.
     */
    @Path(value = UPDATE_PATH)
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN})
    @Operation(
        operationId = UPDATE_IDENTIFIER,
        description = "Ce service permet de mettre à jour une tâche d'agent"
    )
    @APIResponse(
        responseCode = "200",
        content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class))
    )
    Response update(TaskAgentUpdateRequestDto request);
    String UPDATE_IDENTIFIER = "MISE_A_JOUR_TACHE_AGENT";
    String UPDATE_PATH = "";

    /**
     * A DELETE that consumes a JSON body: the record to remove is named inside the request object,
     * not in the URL.
     */
    @Path(value = DELETE_PATH)
    @DELETE
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN})
    @Operation(
        operationId = DELETE_IDENTIFIER,
        description = "Ce service permet de supprimer une tâche d'agent"
    )
    @APIResponse(
        responseCode = "200",
        content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class))
    )
    Response delete(DeleteOneRequestDto request);
    String DELETE_IDENTIFIER = "SUPPRESSION_TACHE_AGENT";
    String DELETE_PATH = "";



    /**
     * JSON body for creating a link; its key names are the constants at the end of the class.
     */
    @Getter @Setter
    public static class TaskAgentCreateRequestDto extends AbstractAuditedRequestJsonDto {

        @JsonbProperty(value = JSON_TASK_IDENTIFIER)
        private String taskIdentifier;

        @JsonbProperty(value = JSON_AGENT_IDENTIFIER)
        private String agentIdentifier;

        /**
         * A primitive boolean, so a request that omits the manipulable key binds as false rather
         * than null.
         */
        @JsonbProperty(value = JSON_MANIPULABLE)
        private boolean manipulable;

        public TaskAgentCreateRequestDto() {

        }

        public static final String JSON_TASK_IDENTIFIER = "idTache";
        public static final String JSON_AGENT_IDENTIFIER = "idAgent";
        public static final String JSON_MANIPULABLE = "manipulable";
    }

    /**
     * One page of results, with the list serialized under the key donnees.
     */
    public static class GetManyResponseDto  extends AbstractGetByPageResponseDto<TaskAgentDto> {

        @JsonbProperty(value = "donnees")
        @Getter @Setter
        private List<TaskAgentDto> datas;

        public GetManyResponseDto() {

        }
    }

    /**
     * Carries the same three JSON keys as the create DTO, declared again with equal values, but
     * extends ByIdentifierRequestDto instead of the audited base. If a key changes, both classes
     * need the same edit.
     */
    @Getter @Setter
    public static class TaskAgentUpdateRequestDto extends ByIdentifierRequestDto {

        @JsonbProperty(value = JSON_TASK_IDENTIFIER)
        private String taskIdentifier;

        @JsonbProperty(value = JSON_AGENT_IDENTIFIER)
        private String agentIdentifier;

        /**
         * As in creation, an omitted manipulable key binds as false, so a client that wants it
         * true has to send it.
         */
        @JsonbProperty(value = JSON_MANIPULABLE)
        private boolean manipulable;

        public TaskAgentUpdateRequestDto() {

        }

        public static final String JSON_TASK_IDENTIFIER = "idTache";
        public static final String JSON_AGENT_IDENTIFIER = "idAgent";
        public static final String JSON_MANIPULABLE = "manipulable";
    }
}
