/*
 * Keeps agents and task agents in memory for the whole application, one Items collection per kind,
 * each mapping generated identifiers to the DTOs themselves. Services read and change those stored
 * instances directly, so update expects the caller to have changed the item already and only
 * stamps its audit. Lookups that must succeed throw NotFoundException, which JAX-RS turns into a
 * 404, with a message built from the collection's name.
 */
package ci.gouv.dgbf.system.ceadp.server.impl;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;
import ci.gouv.dgbf.system.ceadp.server.api.AgentDto;
import ci.gouv.dgbf.system.ceadp.server.api.TaskAgentDto;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.core.Response;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.Getter;

/** The agents and the tasks given to agents, kept in memory. */
@ApplicationScoped
@Getter
public class Store {

    /**
     * The name passed in only feeds the not-found messages.
     */
    private final Items<AgentDto> agents = new Items<>(AgentDto.NAME);
    private final Items<TaskAgentDto> taskAgents = new Items<>(TaskAgentDto.NAME);

    /** Items by identifier, in the order of their creation. */
    public static class Items<T extends AbstractIdentifiableAuditableDto> {

        /**
         * Guarded by this Items' monitor; the linked order makes listing and paging follow
         * creation order.
         */
        private final Map<String, T> map = new LinkedHashMap<>();
        private final String name;

        Items(String name) {
            this.name = name;
        }

        public Response create(T item, AbstractAuditedRequestJsonDto request) {
            // Any identifier the item already carries is replaced by a random UUID, so clients
            // cannot choose it.
            item.setIdentifier(UUID.randomUUID().toString());
            audit(item, request);
            synchronized (this) {
                map.put(item.getIdentifier(), item);
            }
            return Response.status(Response.Status.CREATED).entity(new CreateResponseDto(item.getIdentifier())).build();
        }

        /** The item, already stored, was changed in place: only its audit is left to write. */
        public Response update(T item, AbstractAuditedRequestJsonDto request) {
            audit(item, request);
            return Response.ok(new IdentifiableResponseDto(item.getIdentifier())).build();
        }

        private static void audit(AbstractIdentifiableAuditableDto item, AbstractAuditedRequestJsonDto request) {
            item.setAuditWho(request.getAuditWho());
            item.setAuditSession(request.getAuditSession());
            // The time comes from the server clock at each write; the request supplies only who
            // and the session.
            item.setAuditWhen(LocalDateTime.now());
        }

        public synchronized Response delete(String identifier) {
            get(identifier);
            map.remove(identifier);
            return Response.ok(new IdentifiableResponseDto(identifier)).build();
        }

        public synchronized T find(String identifier) {
            return map.get(identifier);
        }

        public T get(String identifier) {
            T item = find(identifier);
            if (item == null)
                throw new NotFoundException(name + " " + identifier + " introuvable");
            return item;
        }

        /** The items that match the filter's identifier criterion; every item where it has none. */
        public synchronized List<T> getMany(FilterDto filter) {
            String identifier = AbstractIdentifiableFilter.getIdentifier(filter);
            // An identifier criterion matches at most one item, since map keys are unique; the
            // returned list cannot be modified.
            return map.values().stream().filter(item -> identifier == null || identifier.equals(item.getIdentifier())).toList();
        }

        public T getOne(FilterDto filter) {
            return getMany(filter).stream().findFirst().orElseThrow(() -> new NotFoundException(name + " introuvable"));
        }

        /** The page asked for of the items that match the request's filter; their count goes to the response. */
        public List<T> getMany(GetManyRequestDto request, AbstractGetByPageResponseDto<T> response) {
            List<T> items = getMany(request.getFilter());
            // The count is of all matches, taken before paging.
            response.setCount((long) items.size());
            // Clamps the page to the list. With 5 matches, firstIndex 4 and size 1 give first 4
            // and size min(1, 1) = 1, the last item. FirstIndex 7 gives first 5 and size 0, an
            // empty page. A null size takes everything from first on.
            int first = Math.min(request.getFirstIndex() == null ? 0 : request.getFirstIndex(), items.size());
            int size = Math.min(request.getSize() == null ? items.size() : request.getSize(), items.size() - first);
            return items.subList(first, first + size);
        }
    }
}
