package com.renritec.modernlifepatch.content.blocks.type.mirror;

import com.renritec.modernlifepatch.content.blocks.blockstate.ModBlockStateProperties;
import com.renritec.modernlifepatch.content.blocks.entities.type.mirror.MirrorBlockEntity;
import com.renritec.modernlifepatch.content.blocks.type.mirror.shape.IMirrorShape;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mirror block implementation that supports multiple mirror types (single, tell, large, and massive).
 * Handles block placement, waterlogging, multi-block structures, and block state management.
 */
public class MirrorBlock extends HorizontalDirectionalBlock implements EntityBlock, SimpleWaterloggedBlock {
    /** Property for mirror part state in multi-block structures */
    public static final EnumProperty<MirrorPart> PART = ModBlockStateProperties.MIRROR_PART;
    /** Property for waterlogged state */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    
    /** Type of mirror (single, large, etc.) */
    public final MirrorPart.MirrorType mirrorType;

    /**
     * Creates a new mirror block with specified properties and type.
     * @param pProperties Block properties for registration
     * @param mirrorType Type of mirror to create
     */
    public MirrorBlock(BlockBehaviour.Properties pProperties, MirrorPart.@NotNull MirrorType mirrorType) {
        super(pProperties);
        this.mirrorType = mirrorType;
        // The part set here is the one the clicked position keeps. m_6402_ only adds the other
        // parts around it, so for the larger types this must be the main part (FOOT, FOOT_LEFT,
        // F11) that all position lookups count from.
        MirrorPart defaultPart = MirrorPart.SINGLE;
        // Set default part based on mirror type
        switch (this.mirrorType){
            case COMMON_MIRROR -> {}
            case TELL_MIRROR -> defaultPart = MirrorPart.FOOT;
            case LARGE_MIRROR -> defaultPart = MirrorPart.FOOT_LEFT;
            case MASSIVE_MIRROR -> defaultPart = MirrorPart.F11;
        }
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(PART, defaultPart).m_61124_(WATERLOGGED, false));
    }

    /**
     * Returns the fluid state of the block (water if waterlogged).
     * @param pState The block state
     * @return FluidState representing waterlogged status
     */
    @Override
    public @NotNull FluidState m_5888_(@NotNull BlockState pState) {
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : Fluids.f_76191_.m_76145_();
    }

    /**
     * Determines the block state to place based on context and mirror type.
     * Handles multi-block structure validation and support blocks.
     * @param pContext Block placement context
     * @return BlockState for placement or null if invalid
     */
    @SuppressWarnings("deprecation")
    @Nullable
    public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        BlockPos pos = pContext.m_8083_();
        Level level = pContext.m_43725_();
        Direction direction = pContext.m_8125_();
        FluidState fluidState = pContext.m_43725_().m_6425_(pos);
        BlockPos support;
        return switch (this.mirrorType) {
            case COMMON_MIRROR ->  {
                support = pos.m_121945_(direction);
                // The cell one step along the placement direction must pass both checks. The
                // stored facing is that same direction, so m_7898_ later checks the same
                // neighbour.
                boolean hasSupport = !level.m_8055_(support).m_60795_() && level.m_8055_(support).m_60804_(level, support);
                // Waterlogging follows the fluid already at the clicked cell.
                yield hasSupport ? this.m_49966_().m_61124_(f_54117_, direction)
                        .m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_) : null;
            }
            case TELL_MIRROR -> {
                support = pos.m_7494_();
                // The cell above, which will take the HEAD part, must pass the check against this
                // placement context. Support is then required one step along the direction from
                // that upper cell.
                boolean canPlace = level.m_8055_(support).m_60629_(pContext);
                BlockPos support2 = support.m_121945_(direction);
                boolean hasSupport = !level.m_8055_(support2).m_60795_() && level.m_8055_(support2).m_60804_(level, support2);
                yield canPlace && hasSupport ? this.m_49966_().m_61124_(f_54117_, direction)
                        .m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_) : null;
            }
            case LARGE_MIRROR -> {
                support = pos.m_7494_();
                // The second column sits on the m_122428_ then m_122424_ side of the facing.
                // Placement and both position lookups use this same side.
                BlockPos support2 = pos.m_121945_(pContext.m_8125_().m_122428_().m_122424_());
                BlockPos support3 = support2.m_7494_();
                // All three extra cells must pass the context check, or the placement is refused
                // with null.
                boolean canPlace = level.m_8055_(support).m_60629_(pContext) && level.m_8055_(support2).m_60629_(pContext) && level.m_8055_(support3).m_60629_(pContext);
                BlockPos support11 = support.m_121945_(direction);
                BlockPos support12 = support3.m_121945_(direction);
                BlockPos support10 = support2.m_121945_(direction);
                boolean hasSupport = !level.m_8055_(support11).m_60795_() && level.m_8055_(support11).m_60804_(level, support11) &&
                        !level.m_8055_(support10).m_60795_() && level.m_8055_(support10).m_60804_(level, support10) &&
                        !level.m_8055_(support12).m_60795_() && level.m_8055_(support12).m_60804_(level, support12);
                yield canPlace && hasSupport ? this.m_49966_().m_61124_(f_54117_, direction)
                        .m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_) : null;
            }
            case MASSIVE_MIRROR -> {
                // The massive mirror spans three columns across the facing and two rows. The
                // clicked cell is the middle foot.
                support = pos.m_121945_(pContext.m_8125_().m_122428_());
                BlockPos support1 = support.m_7494_();
                BlockPos support2 = pos.m_121945_(pContext.m_8125_().m_122428_().m_122424_());
                BlockPos support3 = pos.m_7494_();
                BlockPos support4 = support2.m_7494_();
                // All five extra cells must pass the context check before anything is placed.
                boolean canPlace = level.m_8055_(support1).m_60629_(pContext) && level.m_8055_(support2).m_60629_(pContext) && level.m_8055_(support).m_60629_(pContext) && level.m_8055_(support3).m_60629_(pContext) && level.m_8055_(support4).m_60629_(pContext);
                BlockPos support11 = support1.m_121945_(direction);
                BlockPos support12 = support3.m_121945_(direction);
                BlockPos support13 = support4.m_121945_(direction);
                BlockPos support10 = support.m_121945_(direction);
                BlockPos support14 = support2.m_121945_(direction);
                // Support is required one step along the direction from each of the five extra
                // cells. Any one failing rejects the placement.
                boolean hasSupport = !level.m_8055_(support11).m_60795_() &&
                        level.m_8055_(support11).m_60804_(level, support11) &&
                        !level.m_8055_(support14).m_60795_() &&
                        level.m_8055_(support14).m_60804_(level, support14) &&
                        !level.m_8055_(support13).m_60795_() &&
                        level.m_8055_(support13).m_60804_(level, support13) &&
                        !level.m_8055_(support12).m_60795_() &&
                        level.m_8055_(support12).m_60804_(level, support12) &&
                        !level.m_8055_(support10).m_60795_() &&
                        level.m_8055_(support10).m_60804_(level, support10);
                yield canPlace && hasSupport ? this.m_49966_().m_61124_(f_54117_, direction)
                        .m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_) : null;
            }
        };
    }
    
    /**
     * Handles block state updates when neighbors change.
     * Manages destruction of related mirror parts when one part is broken.
     * @param pState Current block state
     * @param pDirection Direction of update
     * @param pNeighborState Neighbor block state
     * @param pLevel World access
     * @param pCurrentPos Current position
     * @param pNeighborPos Neighbor position
     * @return Updated block state
     */
    @SuppressWarnings("deprecation")
    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pNeighborPos) {
        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }
        boolean canNotSurvive = !pState.m_60710_(pLevel, pCurrentPos);
        Direction facing = pState.m_61143_(f_54117_);
        MirrorPart currentPart = pState.m_61143_(PART);
        return switch(this.mirrorType){
            // Only an update arriving from the facing side can remove a single mirror. That is the
            // neighbour m_7898_ checks.
            case COMMON_MIRROR ->
                pDirection == facing && canNotSurvive ? Blocks.f_50016_.m_49966_() : pState;
            case TELL_MIRROR ->  {
                boolean isFoot = currentPart == MirrorPart.FOOT;
                // Get position of connected part (head/foot)
                BlockPos otherPos = isFoot ? pCurrentPos.m_7494_() : pCurrentPos.m_7495_();
                BlockState otherState = pLevel.m_8055_(otherPos);
                // Check if other part exists and matches
                boolean otherCorrect = otherState.m_60713_(this) && otherState.m_61143_(PART) == (isFoot ? MirrorPart.HEAD : MirrorPart.FOOT);
                // Each branch passes true to m_46961_ for exactly one of the pair and false for
                // the other. The returned air state then replaces this position.
                if (canNotSurvive) {
                    pLevel.m_46961_(pCurrentPos, true);
                    pLevel.m_46961_(otherPos, false);
                    yield Blocks.f_50016_.m_49966_();
                }
                if (!otherCorrect) {
                    pLevel.m_46961_(otherPos, true);
                    pLevel.m_46961_(pCurrentPos, false);
                }
                yield otherCorrect ? pState : Blocks.f_50016_.m_49966_();
            }
            case LARGE_MIRROR ->  {
                boolean isLeftMain = currentPart == MirrorPart.FOOT_LEFT;
                // Determine structure positions based on main part
                BlockPos[] partsPos = isLeftMain ? getAllLargeMirrorPosByMainPos(pCurrentPos, facing) : findLargeMirrorMainPartPositions(pCurrentPos, pState);
                // The current position is in the list and holds this block, so only the other
                // parts can make this true. Any one of them being gone or replaced brings the
                // whole structure down.
                boolean missingCriticalParts = canNotSurvive || isAnyCriticalPartMissing(pLevel, partsPos);
                // When this part cannot survive, it is removed with true and the rest with false.
                // When only another part is missing, every removal passes false.
                if (canNotSurvive) {
                    pLevel.m_46961_(pCurrentPos, true);
                    destroyEntireStructure(pLevel, pCurrentPos, partsPos);
                } else if (missingCriticalParts) {
                    pLevel.m_46961_(pCurrentPos, false);
                    destroyEntireStructure(pLevel, pCurrentPos, partsPos);
                }
                yield missingCriticalParts ? Blocks.f_50016_.m_49966_() : pState;
            }
            case MASSIVE_MIRROR ->  {
                // F11 is the only part whose own position starts the list. Every other part has to
                // be resolved back to it first.
                boolean isMain = currentPart == MirrorPart.F11; // F11 is the main part
                BlockPos[] partsPos = isMain ? getAllMassiveMirrorPartsPosByMainPos(pCurrentPos, facing) : findMassiveMirrorMainPartPositions(pCurrentPos, pState);
                boolean missingCriticalParts = canNotSurvive || isAnyCriticalPartMissing(pLevel, partsPos);
                if (canNotSurvive) {
                    pLevel.m_46961_(pCurrentPos, true);
                    destroyEntireStructure(pLevel, pCurrentPos, partsPos);
                } else if (missingCriticalParts) {
                    pLevel.m_46961_(pCurrentPos, false);
                    destroyEntireStructure(pLevel, pCurrentPos, partsPos);
                }
                yield missingCriticalParts ? Blocks.f_50016_.m_49966_() : pState;
            }
        };
    }
    
    /**
     * Handles block placement logic for multi-block structures.
     * Places additional block parts when main block is placed.
     * @param pLevel World access
     * @param pPos Placement position
     * @param pState Block state being placed
     * @param pPlacer Entity placing the block
     * @param pStack Item stack representing the block
     */
    @Override
    public void m_6402_(@NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState, @Nullable LivingEntity pPlacer, @NotNull ItemStack pStack) {
        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);
        // The extra parts are only written when f_46443_ is false.
        if (!pLevel.f_46443_) {
            Direction facing = pState.m_61143_(f_54117_);
            // Place multi-block structures for different mirror types
            switch (this.mirrorType) {
                case LARGE_MIRROR -> {
                    BlockPos mainPos = pPos;
                    BlockPos topPos = pPos.m_7494_();
                    BlockPos support2 = pPos.m_121945_(facing.m_122428_().m_122424_());
                    BlockPos support3 = support2.m_7494_();
                    // Each added part takes its WATERLOGGED value from the fluid at its own cell,
                    // not from the main part's state. Flag 16 holds back the neighbour shape
                    // updates until every part is set, so a half-built structure is never checked.
                    pLevel.m_7731_(topPos, pState.m_61124_(PART, MirrorPart.HEAD_LEFT).m_61124_(WATERLOGGED, pLevel.m_6425_(topPos).m_76152_() == Fluids.f_76193_), 3 | 16);
                    pLevel.m_7731_(support2, pState.m_61124_(PART, MirrorPart.FOOT_RIGHT).m_61124_(WATERLOGGED, pLevel.m_6425_(support2).m_76152_() == Fluids.f_76193_), 3 | 16);
                    pLevel.m_7731_(support3, pState.m_61124_(PART, MirrorPart.HEAD_RIGHT).m_61124_(WATERLOGGED, pLevel.m_6425_(support3).m_76152_() == Fluids.f_76193_), 3 | 16);
                    pLevel.m_6289_(mainPos, Blocks.f_50016_);
                    pState.m_60701_(pLevel, mainPos, 3);
                }
                case MASSIVE_MIRROR -> {
                    BlockPos mainPos = pPos;
                    BlockPos topPos = pPos.m_7494_();
                    BlockPos support1 = pPos.m_121945_(facing.m_122428_());
                    BlockPos support2 = pPos.m_121945_(facing.m_122428_().m_122424_());
                    BlockPos support10 = support1.m_7494_();
                    BlockPos support11 = support2.m_7494_();
                    // The parts set here must match the order and offsets of
                    // getAllMassiveMirrorPartsPosByMainPos, or a fresh structure will read as
                    // incomplete.
                    pLevel.m_7731_(support10, pState.m_61124_(PART, MirrorPart.H00).m_61124_(WATERLOGGED, pLevel.m_6425_(support10).m_76152_() == Fluids.f_76193_), 3 | 16);
                    pLevel.m_7731_(support1, pState.m_61124_(PART, MirrorPart.F10).m_61124_(WATERLOGGED, pLevel.m_6425_(support1).m_76152_() == Fluids.f_76193_), 3 | 16);
                    pLevel.m_7731_(topPos, pState.m_61124_(PART, MirrorPart.H01).m_61124_(WATERLOGGED, pLevel.m_6425_(topPos).m_76152_() == Fluids.f_76193_), 3 | 16);
                    pLevel.m_7731_(support2, pState.m_61124_(PART, MirrorPart.F12).m_61124_(WATERLOGGED, pLevel.m_6425_(support2).m_76152_() == Fluids.f_76193_), 3 | 16);
                    pLevel.m_7731_(support11, pState.m_61124_(PART, MirrorPart.H02).m_61124_(WATERLOGGED, pLevel.m_6425_(support11).m_76152_() == Fluids.f_76193_), 3 | 16);
                    pLevel.m_6289_(mainPos, Blocks.f_50016_);
                    pState.m_60701_(pLevel, mainPos, 3);
                }
                case TELL_MIRROR -> {
                    BlockPos mainPos = pPos;
                    BlockPos topPos = pPos.m_7494_();
                    pLevel.m_7731_(topPos, pState.m_61124_(PART, MirrorPart.HEAD).m_61124_(WATERLOGGED, pLevel.m_6425_(topPos).m_76152_() == Fluids.f_76193_), 3);
                    pLevel.m_6289_(mainPos, Blocks.f_50016_);
                    pState.m_60701_(pLevel, mainPos, 3);
                }
            }
        }
    }

    /**
     * Finds main part for Massive mirror when breaking from non-main part.
     * @param currentPos Current block position
     * @param state Current block state
     * @return Array of all parts for destruction
     */
    private BlockPos[] findMassiveMirrorMainPartPositions(BlockPos currentPos, @NotNull BlockState state) {
        Direction direction = state.m_61143_(f_54117_);
        MirrorPart type = state.m_61143_(PART);
        // Calculate main part position based on current part
        return switch (type) {
            // Each non-main part steps back to the F11 position and then builds the full list from
            // there. These steps use m_122427_ where placement stepped out with m_122428_, so the
            // two must lead opposite ways or the list lands beside the real structure. Example:
            // from H00, one step by m_122427_ and one step down reaches F11.
            case H00 -> getAllMassiveMirrorPartsPosByMainPos(currentPos.m_121945_(direction.m_122427_()).m_7495_(), direction);
            case H01 -> getAllMassiveMirrorPartsPosByMainPos(currentPos.m_7495_(), direction);
            case H02 -> getAllMassiveMirrorPartsPosByMainPos(currentPos.m_121945_(direction.m_122427_().m_122424_()).m_7495_(), direction);
            case F10 -> getAllMassiveMirrorPartsPosByMainPos(currentPos.m_121945_(direction.m_122427_()), direction);
            case F12 -> getAllMassiveMirrorPartsPosByMainPos(currentPos.m_121945_(direction.m_122427_().m_122424_()), direction);
            // F11 never reaches this method, as m_7417_ routes it straight to the full list. Any
            // other part value, such as one belonging to another mirror type, throws instead of
            // guessing a position.
            default -> throw new IllegalStateException("Unexpected value: " + type);
        };
    }
    
    /**
     * Calculates all part positions for Massive mirror structure from main part position.
     * @param origin Main part position
     * @param direction Facing direction
     * @return Array of all structure positions
     */
    private BlockPos @NotNull [] getAllMassiveMirrorPartsPosByMainPos(@NotNull BlockPos origin, @NotNull Direction direction) {
        BlockPos leftPos = origin.m_121945_(direction.m_122428_());
        BlockPos rightPos = origin.m_121945_(direction.m_122428_().m_122424_());
        // The order is F10, H00, F11, H01, F12, H02, the same cells m_6402_ fills: a row of three
        // with one more above each.
        return new BlockPos[]{leftPos,leftPos.m_7494_(),origin, origin.m_7494_(), rightPos, rightPos.m_7494_()};
    }
    
    /**
     * Destroys all parts of a multi-block structure except the current position.
     * @param accessor World access
     * @param source Position to preserve
     * @param allPos Array of all structure positions
     */
    private void destroyEntireStructure(LevelAccessor accessor, BlockPos source, BlockPos @NotNull [] allPos) {
        for (BlockPos pos : allPos) {
            // Only positions still holding this block are removed, so other blocks inside the
            // footprint are left alone. The source is skipped because the caller removes it with
            // its own flag.
            if (!pos.equals(source) && accessor.m_8055_(pos).m_60734_() == this) {
                accessor.m_46961_(pos, false);
            }
        }
    }
    
    /**
     * Checks if any parts of a multi-block structure are missing.
     * @param accessor World access
     * @param allPos Array of all structure positions
     * @return true if any part is missing
     */
    private boolean isAnyCriticalPartMissing(LevelAccessor accessor, BlockPos @NotNull [] allPos) {
        for (BlockPos pos : allPos) {
            // Only the block is compared, not PART or facing, so any copy of this block at a
            // listed position counts as present. An empty list returns false.
            if (!accessor.m_8055_(pos).m_60713_(this)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Calculates all part positions for Large mirror structure from main part position.
     * @param pCurrentPos Current part position
     * @param direction Facing direction
     * @return Array of all structure positions
     */
    private static BlockPos @NotNull [] getAllLargeMirrorPosByMainPos(@NotNull BlockPos pCurrentPos, @NotNull Direction direction) {
        // The list always starts with the main position. For FOOT_LEFT it gives FOOT_LEFT,
        // HEAD_LEFT, FOOT_RIGHT, HEAD_RIGHT. The side step here must match the one in m_5573_ and
        // m_6402_, or a placed structure would not be recognised as whole.
        BlockPos thirdPos = pCurrentPos.m_121945_(direction.m_122428_().m_122424_());
        return new BlockPos[]{
                pCurrentPos, pCurrentPos.m_7494_(), thirdPos, thirdPos.m_7494_()
        };
    }
    
    /**
     * Finds main part for Large mirror when breaking from non-main part.
     * @param currentPos Current block position
     * @param state Current block state
     * @return Array of all parts for destruction
     */
    private BlockPos[] findLargeMirrorMainPartPositions(BlockPos currentPos, BlockState state){
        Direction direction = state.m_61143_(f_54117_);
        MirrorPart mirror = state.m_61143_(PART);
        return switch (mirror) {
            case HEAD_LEFT -> {
                BlockPos footLeft = currentPos.m_7495_();
                yield getAllLargeMirrorPosByMainPos(footLeft, direction);
            }
            case FOOT_RIGHT -> {
                // FOOT_RIGHT and HEAD_RIGHT step back with m_122427_, where the right column was
                // reached with m_122428_ then m_122424_. Both must land on the same column.
                BlockPos footLeft = currentPos.m_121945_(direction.m_122427_().m_122424_());
                yield getAllLargeMirrorPosByMainPos(footLeft,direction);
            }
            case HEAD_RIGHT -> {
                BlockPos footLeft = currentPos.m_7495_().m_121945_(direction.m_122427_().m_122424_());
                yield getAllLargeMirrorPosByMainPos(footLeft, direction);
            }
            // FOOT_LEFT is handled by the caller, so any other part value here throws.
            default -> throw new IllegalStateException("Unexpected value: " + mirror);
        };
    }

    /**
     * Gets collision shape based on mirror part and facing direction.
     * @param pState Block state
     * @param pLevel Block getter
     * @param pPos Block position
     * @param pContext Collision context
     * @return VoxelShape for collision detection
     */
    @SuppressWarnings("deprecation")
    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        MirrorPart part = pState.m_61143_(PART);
        Direction facing = pState.m_61143_(f_54117_);
        // The shape comes from the part alone, so each part of a structure can have its own
        // outline for the same facing.
        IMirrorShape shape = IMirrorShape.getShapeInstanceByPart(part);
        return shape.getShapeByPart(facing, part);
    }

    /**
     * Handles player interaction with the block.
     * Client-side consumption and server-side passing logic.
     * @param pState Block state
     * @param pLevel World
     * @param pPos Block position
     * @param pPlayer Interacting player
     * @param pHand Hand used for interaction
     * @param pHit Block hit result
     * @return Interaction result
     */
    @SuppressWarnings("deprecation")
    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        // When f_46443_ is true the click is consumed. Otherwise it passes on.
        if (pLevel.f_46443_) {
            return InteractionResult.CONSUME;
        }
        return InteractionResult.PASS;
    }
    
    // ========== Block Entity Implementation ==========
    
    /**
     * Creates a new block entity for this mirror.
     * @param pPos Block position
     * @param pState Block state
     * @return MirrorBlockEntity instance
     */
    @SuppressWarnings("deprecation")
    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        return new MirrorBlockEntity( pPos, pState);
    }

    // ========== Placement Validation Logic ==========
    
    /**
     * Checks whether the block at the given position has a sturdy face in the given direction.
     * @param pBlockReader Block reader
     * @param pPos Target position
     * @param direction Face direction
     * @return true if the face is sturdy
     */
    private boolean canAttachTo(@NotNull BlockGetter pBlockReader, BlockPos pPos, Direction direction) {
        BlockState blockstate = pBlockReader.m_8055_(pPos);
        return blockstate.m_60783_(pBlockReader, pPos, direction);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean m_7898_(@NotNull BlockState pState,@NotNull LevelReader pLevel, @NotNull BlockPos pPos) {
        Direction direction = pState.m_61143_(f_54117_);
        // Survival depends only on the block one step along the facing. Its face turned back
        // toward the mirror must be sturdy.
        BlockPos blockpos = pPos.m_121945_(direction);
        return this.canAttachTo(pLevel, blockpos, direction.m_122424_());
    }
    
    /**
     * Defines block state properties for this mirror block.
     * @param pBuilder State definition builder
     */
    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
        // Every property that the constructor and placement code set on the state must be listed
        // here.
        pBuilder.m_61104_(f_54117_, PART, WATERLOGGED);
    }
}
